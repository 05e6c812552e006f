/*
 * Reads the timeout and the per-thread message limit once from a JSON string, falling back to
 * fixed defaults.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

import org.json.JSONException
import org.json.JSONObject

/**
 * AIチャット設定 (リモートコンフィグ ai_chat_settings_key)
 * 例: {"timeOutSeconds":60,"messageLimit":10}
 * JSONが不正な場合・キーがない場合は初期値
 */
class AIChatSettingData(json: String) {

    /**
     * 読み込みタイムアウト (秒)
     */
    val timeOutSeconds: Long

    /**
     * 1スレッドで送信できるメッセージ数
     */
    val messageLimit: Int

    init {
        val jsonObject = try {
            JSONObject(json)
        } catch (e: JSONException) {
            JSONObject()
        }
        // Each value falls back on its own. For example, {"messageLimit":5} gives a 60-second
        // timeout and a limit of 5, while unparsable text gives 60 and 10.
        timeOutSeconds = jsonObject.optLong(KEY_TIME_OUT_SECONDS, DEFAULT_TIME_OUT_SECONDS)
        messageLimit = jsonObject.optInt(KEY_MESSAGE_LIMIT, DEFAULT_MESSAGE_LIMIT)
    }

    companion object {
        private const val KEY_TIME_OUT_SECONDS = "timeOutSeconds"
        private const val KEY_MESSAGE_LIMIT = "messageLimit"
        private const val DEFAULT_TIME_OUT_SECONDS = 60L
        private const val DEFAULT_MESSAGE_LIMIT = 10
    }
}
