package jp.ne.zaltaria.www.travelko.jhotel.models.data

import org.json.JSONException
import org.json.JSONObject

/**
 * アプリアップデート情報.
 *
 * リモートコンフィグ app_update_key の JSON: {"minOs": 26, "versionCode": 468, "forceUpdateMaxCode": 0}
 */
class AppUpdateData(json: String) {
    /** サポート対象の最小 OS (API レベル). */
    var minOs: Int = 0
        private set

    /** ストアのバージョンコード. */
    var versionCode: Int = 0
        private set

    /** 強制アップデート対象の最大バージョンコード. */
    var forceUpdateMaxCode: Int = 0
        private set

    init {
        // 不正な JSON は 0 のまま (アップデートなし) とする
        try {
            // Missing or non-numeric keys fall back to 0 through optInt, so only JSON that cannot
            // be parsed reaches the catch.
            val jsonObj = JSONObject(json)
            minOs = jsonObj.optInt("minOs", 0)
            versionCode = jsonObj.optInt("versionCode", 0)
            forceUpdateMaxCode = jsonObj.optInt("forceUpdateMaxCode", 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
