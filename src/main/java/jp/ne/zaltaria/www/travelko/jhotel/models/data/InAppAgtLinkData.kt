package jp.ne.zaltaria.www.travelko.jhotel.models.data

import org.json.JSONException
import org.json.JSONObject

/**
 * アプリ内代理店遷移 (blank ページ) 設定.
 *
 * リモートコンフィグ in_app_agt_link_key の JSON: {"readyModules": ["j_hotel", ...]}
 */
class InAppAgtLinkData(json: String) {
    /** blank ページが有効なメニューパス. */
    private val readyModules = ArrayList<String>()

    init {
        // 不正な JSON は有効なメニューなしとして扱う
        try {
            // A missing readyModules key also throws, leaving the list empty so isReady is false
            // for every module.
            val array = JSONObject(json).getJSONArray("readyModules")
            for (i in 0 until array.length()) {
                readyModules.add(array.getString(i))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /** 指定メニューパスで blank ページが有効か. */
    fun isReady(module: String): Boolean {
        return readyModules.contains(module)
    }
}
