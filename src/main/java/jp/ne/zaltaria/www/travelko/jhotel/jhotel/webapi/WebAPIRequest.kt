/*
 * Carries the API name and the API-keyed query values for one web call, plus a callback type for
 * its WebAPIResult, which may be null.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import android.content.ContentValues

/**
 * Web-API リクエスト情報
 */
class WebAPIRequest {
    /**
     * API名
     */
    var apiName: String? = null

    /**
     * リクエストパラメータ (API用キー)
     */
    var requestQuery: ContentValues? = null

    /**
     * Web-API 応答の通知先
     */
    interface Response {
        fun onResponse(webResponse: WebAPIResult?)
    }
}
