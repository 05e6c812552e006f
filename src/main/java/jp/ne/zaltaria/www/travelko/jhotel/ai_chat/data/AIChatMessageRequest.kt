package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

/**
 * AIチャットAPI 送信
 * @param threadId : スレッドID (0 は新しいスレッド)
 * @param message : 送信するメッセージ
 */
data class AIChatMessageRequest(
    val threadId: Int,
    val message: String
)
