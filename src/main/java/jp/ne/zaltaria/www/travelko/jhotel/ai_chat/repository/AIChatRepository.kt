package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.repository

/**
 * AIチャットサーバとのやりとり.
 */
class AIChatRepository
