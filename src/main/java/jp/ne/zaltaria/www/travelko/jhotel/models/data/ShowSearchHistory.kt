/*
 * Parses the remote-config JSON into a read-only list of path patterns. The list is built in a
 * local and assigned once, so the val is set even when parsing fails. Entries read before any
 * error stay in the list.
 */
package jp.ne.zaltaria.www.travelko.jhotel.models.data

import org.json.JSONException
import org.json.JSONObject

/**
 * 検索履歴リンクを表示するページ.
 *
 * リモートコンフィグ show_search_history_key の JSON: {"showSearchHistoryList": ["^/j_hotel/$", ...]}
 */
class ShowSearchHistory(json: String) {
    /** 表示対象パスの正規表現. */
    val showSearchHistoryList: List<String>

    init {
        val list = ArrayList<String>()
        // 不正な JSON は表示対象なしとして扱う
        try {
            val array = JSONObject(json).getJSONArray("showSearchHistoryList")
            for (i in 0 until array.length()) {
                list.add(array.getString(i))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        showSearchHistoryList = list
    }
}
