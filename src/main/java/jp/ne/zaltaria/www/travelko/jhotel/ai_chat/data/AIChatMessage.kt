package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

/**
 * AIチャットのメッセージ一覧の1行
 * @param text : 送信したメッセージ
 * @param isUser : 送信したメッセージ (右側). false は AIの回答欄 (左側)
 * @param answer : AIの回答 (null かつ isError でなければ回答待ち)
 * @param isError : 回答の取得に失敗 (再送信ボタンを表示)
 */
data class AIChatMessage(
    val text: String,
    val isUser: Boolean = false,
    val answer: AIChatMessageResponse? = null,
    val isError: Boolean = false
)
