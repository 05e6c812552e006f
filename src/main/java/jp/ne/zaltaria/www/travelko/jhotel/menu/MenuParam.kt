package jp.ne.zaltaria.www.travelko.jhotel.menu

import android.net.Uri
import java.io.Serializable
import java.net.URLEncoder

/**
 * InnerWeb表示 メニュー Param.
 *
 * メニューパス配下のパス・クエリ・フラグメントを保持し、メニューの URL に付与する。
 */
class MenuParam : Serializable {
    /** メニューパス配下のパス (エンコード済み。例: j_tour メニューの "list/"). */
    private var subPath: String = ""

    /** クエリ (追加順). */
    private val queries = LinkedHashMap<String, String>()

    /** フラグメント (エンコード済み). */
    private var fragment: String? = null

    /** クエリ追加 (同じキーは値を置き換え、順序は最初の追加位置のまま). */
    fun addQuery(key: String, value: String) {
        queries[key] = value
    }

    /** URL にパス・クエリ・フラグメントを付与する. */
    fun appendMenuParam(url: String): String {
        val sb = StringBuilder(url).append(subPath)
        // If the base URL already has a '?', the first added query must start with '&', e.g.
        // "...?a=1" plus b=2 gives "...?a=1&b=2".
        var hasQuery = url.contains('?')
        for ((key, value) in queries) {
            sb.append(if (hasQuery) '&' else '?')
            // Keys and values are form-encoded, so a space becomes '+'.
            sb.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"))
            hasQuery = true
        }
        // The fragment is appended as stored, since it is already encoded.
        fragment?.let { sb.append('#').append(it) }
        return sb.toString()
    }

    /**
     * 表示する URL からメニュー Param を作成する.
     *
     * URL のパスのうちメニューパス配下の部分・クエリ・フラグメントをこの Param に設定して返す。
     * パスがメニューパス配下にない場合はクエリとフラグメントのみを引き継ぐ。
     *
     * @param menu 表示するメニュー
     * @param parameter 表示する URL
     * @return この Param (parameter が空の場合は null)
     */
    fun create(menu: Menu, parameter: String): MenuParam? {
        if (parameter.isEmpty()) return null
        val uri = Uri.parse(parameter)
        val menuPath = "/" + menu.path + "/"
        // The encoded path is used so subPath can be appended later without encoding it again.
        val path = uri.encodedPath ?: ""
        if (path.startsWith(menuPath)) {
            // For menu path "j_tour" and path "/j_tour/list/", subPath becomes "list/".
            subPath = path.substring(menuPath.length)
        }
        for (key in uri.queryParameterNames) {
            // A repeated key keeps only its first value, since getQueryParameter returns the
            // first.
            addQuery(key, uri.getQueryParameter(key) ?: "")
        }
        fragment = uri.encodedFragment
        return this
    }
}
