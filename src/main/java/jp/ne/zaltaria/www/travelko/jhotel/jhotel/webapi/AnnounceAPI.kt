/*
 * Fetches one announcement by its ID and returns its title. getPath appends infoId to the API name
 * to form the request path, and convertFromJson reads dtl_title from the response object. No
 * parameter key conversion is done, since all three conversion hooks return null.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import java.util.Hashtable
import org.json.JSONException
import org.json.JSONObject

class AnnounceAPI : WebAPIBase<String>(API_NAME, API_VERSION) {

    /**
     * お知らせ記事ID
     */
    var infoId: String = ""


    @Throws(JSONException::class)
    override fun convertFromJson(json: JSONObject?): String {
        return convertAnnounceApiFromJson(json)
    }

    companion object {
        // 定数
        const val API_NAME = "/announce/"
        const val API_VERSION = "1.0.0"

        /**
         * お知らせJSONのパース
         * @param json JSONオブジェクト
         * @return お知らせ文字列
         */
        @Throws(JSONException::class)
        private fun convertAnnounceApiFromJson(json: JSONObject?): String {
            // response
            val jsonRes = json?.getJSONObject("response")

            if (jsonRes != null) {
                // getString throws JSONException when dtl_title is missing.
                return jsonRes.getString("dtl_title")
            }

            // Reached only when json itself is null, because getJSONObject throws rather than
            // returning null when response is missing.
            return ""
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getCnv2WebParam(key: String?): String? {
        // 変換するキー情報がないため、nullを返す
        return null
    }

    /**
     * {@inheritDoc}
     */
    override fun getCnv2ApiParam(key: String?): String? {
        // 変換するキー情報がないため、nullを返す
        return null
    }

    /**
     * {@inheritDoc}
     */
    override fun getCnv2ApiTable(): Hashtable<String, String>? {
        // 変換するキー情報がないため、nullを返す
        return null
    }

    override fun getPath(apiName: String?): String {
        // With infoId "123" this gives /api/json/announce/123, and an empty infoId leaves
        // /api/json/announce/.
        return "/api/json$apiName$infoId"
    }

}
