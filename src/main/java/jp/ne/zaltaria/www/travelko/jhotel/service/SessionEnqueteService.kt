package jp.ne.zaltaria.www.travelko.jhotel.service

/**
 * セッションアンケートサービス
 */
class SessionEnqueteService
