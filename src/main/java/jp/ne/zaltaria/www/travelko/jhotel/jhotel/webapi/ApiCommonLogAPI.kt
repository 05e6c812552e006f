/*
 * Describes the common log endpoint for the web API base class. The response body is never parsed,
 * and outgoing parameter keys are renamed through a fixed table. The table is filled once into a
 * shared Hashtable when the companion object loads. getCnv2ApiParam looks keys up in that table
 * and passes unknown keys through unchanged.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import java.util.Hashtable
import org.json.JSONObject

class ApiCommonLogAPI : WebAPIBase<Void?>(API_NAME, API_VERSION) {

    override fun convertFromJson(json: JSONObject?): Void? {
        // The body is never read, so the result carries no data.
        return null
    }

    companion object {
        // ========================================================================
        // 定数
        // ========================================================================
        /**
         * API名：共通ログ送信
         */
        const val API_NAME = "api_common_log"
        /**
         * API版数
         */
        const val API_VERSION = "1.0.0"

        // ========================================================================
        // 変換用List
        // ========================================================================
        /**
         * 変換対象
         */
        private val CNV_TO_API_TBL = arrayOf(
			// 送信情報
            arrayOf("LN_CTS_CODE", "cts_code"),
            arrayOf("LN_PAGE_CODE", "page_code"),
            arrayOf("LN_COMMON_PARAM", "common_param")
        )

        // ========================================================================
        // 変数
        // ========================================================================
        /**
         * Webキーと、APIキーを関連づける、Hashtable。
         */
        private val sCnv2ApiTable: Hashtable<String, String> = Hashtable()

        // ========================================================================
        // static {}
        // ========================================================================
        init {
            // 変換用Hashtableを作成する。
            for ((webKey, apiKey) in CNV_TO_API_TBL) {
                // Each row is a web key followed by its API key; a repeated web key would keep the
                // last row.
                sCnv2ApiTable[webKey] = apiKey
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getCnv2WebParam(key: String?): String? {
        // Keys go back unchanged in this direction.
        return key
    }

    /**
     * {@inheritDoc}
     */
    override fun getCnv2ApiParam(key: String?): String? {
        // Key情報が設定されているか調べる。
        return if (sCnv2ApiTable.containsKey(key)) {
            // Key情報を返す。
            sCnv2ApiTable[key]
        } else {
            // LN_CTS_CODE becomes cts_code, while a key outside the table, such as domain, comes
            // back as is.
            key
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getCnv2ApiTable(): Hashtable<String, String>? {
        // This is the shared table itself, so changes made through it affect every instance.
        return sCnv2ApiTable
    }

    override fun getPath(apiName: String?): String {
        // With API_NAME this gives /api/json/accesslog/api_common_log/, ending in a slash.
        return "/api/json/accesslog/$apiName/"
    }

}
