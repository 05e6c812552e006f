/*
 * Reads the chat's three display texts once, at construction, from a JSON string. Text that is not
 * a JSON object, such as an array, is replaced by an empty object, so every text reads its
 * fallback.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

import org.json.JSONException
import org.json.JSONObject

/**
 * AIチャットの文言 (リモートコンフィグ ai_chat_messages_key)
 * 例: {"headerMessage":"…","limitMessage":"…","limitOverMessage":"…"}
 * JSONが不正な場合・キーがない場合は空文字
 */
class AIChatMessagesData(json: String) {

    private val jsonObject = try {
        JSONObject(json)
    } catch (e: JSONException) {
        JSONObject()
    }

    /**
     * 一覧の先頭の案内
     */
    val headerMessage: String = jsonObject.optString("headerMessage")

    /**
     * 送信できる回数の案内
     */
    val limitMessage: String = jsonObject.optString("limitMessage")

    /**
     * 送信できる回数の上限に達したときのメッセージ
     */
    val limitOverMessage: String = jsonObject.optString("limitOverMessage")
}
