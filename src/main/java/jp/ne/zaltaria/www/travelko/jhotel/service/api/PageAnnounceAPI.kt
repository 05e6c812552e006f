/*
 * Fetches announcement entries for a page path from a remote API and turns them into
 * PageAnnounceData lists. Both connectPageAnnounceAPI overloads build the same request URL and
 * hand it to HttpConnectAsync with a callback. That callback's postExecute parses the body:
 * header.statusCode must be "200", an array-valued "response" yields nothing, and an object-valued
 * one supplies a "list" whose entries are kept only when isReady() holds. The one-argument
 * overload suspends and resumes with the kept items. The three-argument overload instead splits
 * them, sending the first ready campaign entry to CampaignAnnounceCallback and the rest to
 * PageAnnounceCallback.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service.api

import android.util.Log
import jp.ne.zaltaria.www.travelko.jhotel.models.data.PageAnnounceData
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.MalformedURLException
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Suppress("BlockingMethodInNonBlockingContext")
class PageAnnounceAPI {

    /**
     * Receives the ready entries that are not routed to the campaign callback, or an empty list
     * when the request URL could not be built.
     */
    interface PageAnnounceCallback {
        // 待ち受け用コールバック
        fun onResponse(pageAnnounceData: List<PageAnnounceData>)
    }

    /**
     * Receives a list holding at most one item, the first ready entry flagged as a campaign.
     */
    interface CampaignAnnounceCallback {
        // 待ち受け用コールバック
        fun onResponse(pageAnnounceData: List<PageAnnounceData>)
    }

    /**
     * Suspends the caller until postExecute resumes it; a non-200 status, an empty body, an array
     * response or malformed JSON all end in an empty list rather than an exception.
     */
    suspend fun connectPageAnnounceAPI(pathName: String) =
        suspendCoroutine<List<PageAnnounceData>> { cont ->
            DLog.d(TAG, "pathName: $pathName")

            // 非同期リスナーコールバックを生成する
            val asyncTaskCallback = object : HttpConnectAsync.AsyncTaskCallback {
                override fun postExecute(result: String?) {
                    val responseAPIData = ArrayList<PageAnnounceData>()
                    try {
                        // A null or empty body skips parsing and falls through to finally, which
                        // resumes with the empty list.
                        if (result != null && result.isNotEmpty()) {
                            val resultJso = JSONObject(result)
                            // getJSONObject and getString throw JSONException when the key is
                            // missing or has the wrong type, and the catch below turns that into
                            // an empty result.
                            val resultHeaderJso = resultJso.getJSONObject("header")
                            val statusCodeStr = resultHeaderJso.getString("statusCode")

                            if (statusCodeStr == "200") {
                                val response = resultJso["response"]
                                // A response that is an array is treated as having no entries;
                                // only an object is read for its list.
                                if (response is JSONArray) {
                                    DLog.d(TAG, "response empty.")
                                } else if (response is JSONObject) {
                                    val listJsonArray = response.getJSONArray("list")
                                    for (i in 0 until listJsonArray.length()) {
                                        val listJsonObj = listJsonArray.get(i) as JSONObject
                                        val pageAnnounceDataItem = PageAnnounceData(listJsonObj)
                                        // Entries failing isReady() are dropped without logging,
                                        // so the result can be shorter than the server's array.
                                        if (pageAnnounceDataItem.isReady()) {
                                            responseAPIData.add(pageAnnounceDataItem)
                                        }
                                    }
                                }
                            } else {    //	200以外
                                Log.d(TAG, "error: statusCode=$statusCodeStr")
                            }
                        }
                    } catch (e: JSONException) {    //	JSONの変換に失敗
                        e.printStackTrace()
                        // Clearing discards entries parsed before the failure, so a partly bad
                        // list yields nothing rather than a prefix.
                        responseAPIData.clear()
                    } finally {
                        Log.d(TAG, "connectPageAnnounceAPI END ")
                        // Resuming in finally means each parse outcome, success or failure, hands
                        // a list back to the suspended caller.
                        cont.resume(responseAPIData)
                    }
                }
            }

            var apiUrl: String? = null
            try {
                val base = URL("https://www.hotel-portal.example")
                // Protocol and host come from the same base URL, e.g. protocol "https" is sent as
                // "https:"; pathName is URL-encoded.
                apiUrl = "https://www.hotel-portal.example" + Const.API_PAGE_ANNOUNCE + "?protocol=" + base.protocol + ":&hostname=" + base.host + "&pathname=" + Utils.URLEncoder(pathName) + "&carr_cod=app"
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                DLog.e(TAG, "MalformedURLException", e)
                cont.resumeWithException(e)
            }

            if (apiUrl != null) {
                // The response body arrives in postExecute above, and the coroutine stays
                // suspended until that callback resumes it.
                val asyncSearch = HttpConnectAsync(asyncTaskCallback)
                asyncSearch.run(apiUrl)
            } else {
                cont.resumeWithException(Exception("Not request URL"))
            }
        }


    /**
     * Same request and parsing as the suspending overload, but results are delivered through the
     * two callbacks instead of a return value, and nothing is thrown to the caller.
     */
    suspend fun connectPageAnnounceAPI(
        pathName: String, callback: PageAnnounceCallback, campaignAnnounceCallback: CampaignAnnounceCallback) {

        DLog.d(TAG, "pathName: $pathName")

        // 非同期リスナーコールバックを生成する
        val asyncTaskCallback = object : HttpConnectAsync.AsyncTaskCallback {
            override fun postExecute(result: String?) {
                val pageAnnounceData = ArrayList<PageAnnounceData>()
                val pageCampaignAnnounceData = ArrayList<PageAnnounceData>()
                try {
                    if (result != null && result.isNotEmpty()) {
                        val resultJso = JSONObject(result)
                        val resultHeaderJso = resultJso.getJSONObject("header")
                        val statusCodeStr = resultHeaderJso.getString("statusCode")

                        if (statusCodeStr == "200") {
                            val response = resultJso["response"]
                            if (response is JSONArray) {
                                DLog.d(TAG, "response empty.")
                            } else if (response is JSONObject) {
                                val listJsonArray = response.getJSONArray("list")
                                for (i in 0 until listJsonArray.length()) {
                                    val listJsonObj = listJsonArray.get(i) as JSONObject
                                    val pageAnnounceDataItem = PageAnnounceData(listJsonObj)
                                    if (pageAnnounceDataItem.isReady()) {
                                        // Only the first ready campaign entry goes to the campaign
                                        // list; later ones join the page list. For example, ready
                                        // items [A campaign, B, C campaign] give campaign [A] and
                                        // page [B, C].
                                        if (pageAnnounceDataItem.isCampaign && pageCampaignAnnounceData.isEmpty()) {
                                            pageCampaignAnnounceData.add(pageAnnounceDataItem)
                                        } else {
                                            pageAnnounceData.add(pageAnnounceDataItem)
                                        }
                                    }
                                }
                            }
                        } else {    //	200以外
                            Log.d(TAG, "error: statusCode=$statusCodeStr")
                        }
                    }
                } catch (e: JSONException) {    //	JSONの変換に失敗
                    e.printStackTrace()
                    // Both lists are cleared so neither callback receives a partial result after a
                    // parse error.
                    pageAnnounceData.clear()
                    pageCampaignAnnounceData.clear()
                } finally {
                    Log.d(TAG, "connectPageAnnounceAPI END ")
                    // Both callbacks fire from finally, the page list first and then the campaign
                    // list.
                    callback.onResponse(pageAnnounceData)
                    campaignAnnounceCallback.onResponse(pageCampaignAnnounceData)
                }
            }
        }

        var apiUrl: String? = null
        try {
            val base = URL("https://www.hotel-portal.example")
            apiUrl = "https://www.hotel-portal.example" + Const.API_PAGE_ANNOUNCE + "?protocol=" + base.protocol + ":&hostname=" + base.host + "&pathname=" + Utils.URLEncoder(pathName) + "&carr_cod=app"
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            DLog.e(TAG, "MalformedURLException", e)
        }

        // When the URL could not be built, only the page callback is called, with an empty list.
        if (apiUrl != null) {
            val asyncSearch = HttpConnectAsync(asyncTaskCallback)
            asyncSearch.run(apiUrl)
        } else {
            //	エラーにする
            callback.onResponse(ArrayList())
        }
    }


    companion object {
        /**
         * Log tag shared by both overloads.
         */
        internal val TAG = PageAnnounceAPI::class.java.simpleName
    }
}
