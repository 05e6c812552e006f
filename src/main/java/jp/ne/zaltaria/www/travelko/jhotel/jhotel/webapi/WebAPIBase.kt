/*
 * Runs one JSON GET request against a hotel web API on a background thread and turns the reply
 * into a typed Result for a callback. Subclasses supply a key-translation table and a JSON
 * converter. doRequest uses convert2ApiRequest to map the service parameters to API query keys,
 * then submits an APIRequestTask. The task calls connectServer, sorts the outcome into cancel, no
 * connection, timeout, version mismatch, server error or success, and passes mServiceResult to
 * onResponse. webAPIResult and mServiceResult are written on the worker thread and read through
 * getResult and jsonResponse, so setServiceParams and setCallback have to be called before
 * doRequest.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import android.annotation.SuppressLint
import android.content.ContentValues
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Hashtable
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.exceptions.WebApiErrorException
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF.Response
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF.Result
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF.ResultCode
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

import org.apache.http.HttpStatus
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import org.json.JSONObject

/**
 * T is whatever convertFromJson builds from the response body. mAPIVersion is never used to build
 * the path; it is only compared with the version the server reports in its header.
 */
abstract class WebAPIBase<T>(protected var mAPIName: String, protected var mAPIVersion: String = BuildConfig.API_VERSION) :
    WebAPIRequest.Response {
    /**
     * Given in seconds and multiplied by 1000 for both the connect timeout and the read timeout,
     * so one request can run for about twice this value.
     */
    protected var mSocketTimeoutSec = 30 // default 30 sec.
    /**
     * When this is null, the request is sent with only the path and no query parameters.
     */
    protected var mServiceParams: ContentValues? = null

    // サーバーから返された結果
    protected var webAPIResult = WebAPIResult()

    // サービス実行に対する汎用的な実行結果
    protected lateinit var mServiceResult: Result<T>

    // 呼び出し元Callback
    protected var mCallback: Response<T>? = null
    abstract fun getCnv2ApiParam(key: String?): String?
    abstract fun getCnv2WebParam(key: String?): String?
    @Throws(JSONException::class)
    protected abstract fun convertFromJson(json: JSONObject?): T
    /**
     * Maps service-parameter keys to API query keys. If it returns null, the request gets an empty
     * query, so every service parameter is dropped.
     */
    protected abstract fun getCnv2ApiTable(): Hashtable<String, String>?
    private var mRequestUrl: String = ""

    /**
     * Marked volatile because cancelRequest sets it on the caller's thread while onResponse reads
     * it on the worker thread.
     */
    @Volatile
    var isCancelRequest: Boolean = false
        private set
    /**
     * Holds only the most recently submitted task, because each doRequest replaces it. getResult
     * and cancelRequest therefore reach only the latest request.
     */
    private var mFuture: Future<Result<T>>? = null
    fun setServiceParams(serviceParams: ContentValues) {
        mServiceParams = serviceParams
    }

    fun setCallback(callback: Response<T>?) {
        mCallback = callback
    }

    // 処理実行
    fun doRequest() {
        // Clearing the flag stops a cancel from an earlier run from marking this run as CANCEL
        // when the same instance is reused.
        isCancelRequest = false
        // The query is built on the calling thread, so changes to mServiceParams after this call
        // do not affect the request.
        val request = convert2ApiRequest()
        // A new single-thread executor is created for each request. Calling shutdown right after
        // submit lets the queued task finish and the thread end, and it does not block the caller.
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
        mFuture = executor.submit(APIRequestTask(request))
        executor.shutdown()
    }

    // Web-API用のapiNameとキーを変換、コンテキストに保持している変数の取り出し、外部webAPIのURLの生成
    protected fun convert2ApiRequest(): WebAPIRequest {
        val webApiReq = WebAPIRequest()
        webApiReq.apiName = mAPIName
        val serviceParams = mServiceParams
        if (serviceParams != null) {
            val requestQuery = ContentValues()
            val cnvTable = getCnv2ApiTable()
            if (cnvTable != null) {
                // Example: with table {a→b} and params {a=1, c=2}, the query becomes {b="1"}, and
                // c is only logged. A null value becomes the string "null" through Kotlin's
                // toString.
                for (entry in serviceParams.valueSet()) {
                    val key = entry.key
                    if (cnvTable.containsKey(key)) {
                        requestQuery.put(cnvTable[key], entry.value.toString())
                    } else {
                        convert2ApiRequestForSpecial(entry)
                    }
                }
            }
            webApiReq.requestQuery = requestQuery
        }
        return webApiReq
    }

    // Web-API用のapiNameとキーを変換、コンテキストに保持している変数の取り出し、外部Web画面のURLの生成
    protected fun convert2WebURL(): WebAPIRequest {
        val webApiReq = WebAPIRequest()
        webApiReq.apiName = mAPIName
        val serviceParams = mServiceParams
        if (serviceParams != null) {
            val requestQuery = ContentValues()
            val cnvTable = getCnv2ApiTable()
            if (cnvTable != null) {
                for (entry in serviceParams.valueSet()) {
                    val key = entry.key
                    if (cnvTable.containsKey(key)) {
                        // Works like convert2ApiRequest, but the key that was already translated
                        // to an API key is passed through getCnv2WebParam to get the web-page
                        // parameter name.
                        requestQuery.put(this.getCnv2WebParam(cnvTable[key]), entry.value.toString())
                    } else {
                        convert2ApiRequestForSpecial(entry)
                    }
                }
            }
            webApiReq.requestQuery = requestQuery
        }
        return webApiReq
    }

    /**
     * The path always uses BuildConfig.API_VERSION, independent of mAPIVersion, which is only
     * compared against the version the server reports.
     */
    protected open fun getPath(apiName: String?): String {
        // Example: apiName "x" gives "/api/json:version=<API_VERSION>/j_hotel_app/x/", which
        // includes the trailing slash.
        return "/api/json:version=" + BuildConfig.API_VERSION +
                "/j_hotel_app/" + apiName + '/'
    }

    /**
     * Only logs the key; the entry is never added to the query.
     */
    protected fun convert2ApiRequestForSpecial(kv: Map.Entry<String, Any?>) {
        DLog.d(TAG, "ignore key: " + kv.key)
    }

    /**
     * Returns null if the thread is interrupted or the status is not 200. IOExceptions are
     * rethrown, and a JSON parse failure is wrapped in a RuntimeException; APIRequestTask.call
     * catches both.
     */
    private fun connectServer(apiRequest: WebAPIRequest): JSONObject? {
        // Checking here avoids opening a connection for a task that was cancelled before it
        // started.
        if (Thread.currentThread().isInterrupted) {
            DLog.d(TAG, "interrupted! on connectServer before connect")
            return null
        }

        // request uri build
        val uriBuilder = Uri.parse("https://www.hotel-api.example" + getPath(apiRequest.apiName)).buildUpon()
        val requestQuery = apiRequest.requestQuery
        if (requestQuery != null) {
            // appendQueryParameter percent-encodes each key and value.
            for ((key, value) in requestQuery.valueSet()) {
                uriBuilder.appendQueryParameter(key, value.toString())
            }
        }
        val reqUri = uriBuilder.build()
        DLog.d(TAG, "request URI:$reqUri")
        // Kept so that sendFirebaseCrashlyticsRecordException can attach the exact URL to crash
        // reports.
        this.mRequestUrl = reqUri.toString()

        // make connection
        val reqUrl = URL(reqUri.toString())
        val sb = StringBuilder()
        var conn: HttpURLConnection? = null
        var inputStream: InputStream? = null
        var streamReader: InputStreamReader? = null
        var bufferedReader: BufferedReader? = null

        try {
            // The connection is wrapped so that Firebase Performance Monitoring records its
            // timing.
            conn = FirebasePerfUrlConnection.instrument(reqUrl.openConnection()) as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connectTimeout = 1000 * mSocketTimeoutSec
            conn.readTimeout = 1000 * mSocketTimeoutSec
            // Redirects are not followed, so a 3xx reply counts as a non-200 status and the method
            // returns null.
            conn.instanceFollowRedirects = false
            conn.setRequestProperty("Cookie", Utils.getCookies())
            // The User-Agent header is set only when a custom value is stored in preferences;
            // otherwise the platform default is sent.
            if (PrefUpdate.getCustomUserAgent(TravelkoApp.application) != null) {
                conn.setRequestProperty(
                    "User-Agent",
                    PrefUpdate.getCustomUserAgent(TravelkoApp.application)
                )
            }
            conn.connect()

            if (Thread.currentThread().isInterrupted) {
                DLog.d(TAG, "interrupted! on handleResponse before statusread")
                synchronized(this) { conn.disconnect() }
                return null
            }
            val statusCd = conn.responseCode
            // The body is read only for 200. Any other status returns null, and the finally block
            // still closes and disconnects.
            if (statusCd == HttpStatus.SC_OK) {
                inputStream = conn.inputStream
            } else {
                DLog.w(TAG, "unexpected http-status-code :$statusCd")
                return null
            }

            streamReader = InputStreamReader(inputStream, "UTF-8")
            bufferedReader = BufferedReader(streamReader)

            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                sb.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        } finally {
            DLog.d(TAG, "interrupted! on handleResponse before convertToJson")
            // Resources are closed from the outermost wrapper inward, then the connection is
            // disconnected. This runs on every exit path, including the early returns.
            if (bufferedReader != null) {
                bufferedReader.close()
            }
            if (streamReader != null) {
                streamReader.close()
            }
            if (inputStream != null) {
                inputStream.close()
            }
            if (conn != null) {
                conn.disconnect()
            }
        }
        // An interrupt that arrives while the body is being read still throws the body away.
        if (Thread.currentThread().isInterrupted) {
            DLog.d(TAG, "interrupted! on handleResponse before convertToJson")
            return null
        }

        val responseBody = sb.toString()
        DLog.d(TAG, responseBody)
        try {
            // An empty or malformed body raises JSONException, which is rethrown unchecked. The
            // task then leaves the result code at TIMEOUT.
            return JSONObject(sb.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
            //例外をあげる(java.langのもの)
            throw RuntimeException(e)
        }
    }

    /**
     * Also stores the result in mServiceResult, because onResponse reads that field instead of
     * taking a parameter.
     */
    private fun setErrorResult(errorCode: ResultCode?): Result<T> {
        val result = Result<T>()
        result.code = errorCode
        mServiceResult = result
        return result
    }

    /**
     * A pending cancel overrides whatever code the task set; for example, an OK result becomes
     * CANCEL. Every call site assigns mServiceResult before calling this, because the field is
     * lateinit.
     */
    override fun onResponse(webResponse: WebAPIResult?) {
        if (this.isCancelRequest) {
            mServiceResult.code = ResultCode.CANCEL
        }

        if (webResponse != null) {
            DLog.d(
                TAG, "onResponse. api=" + webResponse.request?.apiName + ", statusCode=" + webResponse.statusCode
                        + ", resultCode=" + mServiceResult.code
            )
        }
        // The callback runs on the executor's worker thread, not on the thread that called
        // doRequest.
        if (mCallback != null) mCallback!!.onResponse(mServiceResult)
    }

    /**
     * An inner class, so it reads and writes the outer instance's fields directly.
     */
    protected inner class APIRequestTask(var mWebApiReq: WebAPIRequest) :
        Callable<Result<T>> {
        @SuppressLint("LogNotTimber")
        override fun call(): Result<T> { // Web-APIの実体部
            // A fresh WebAPIResult per run keeps status and exception data from a previous request
            // from carrying over.
            webAPIResult = WebAPIResult()
            webAPIResult.setRequest(mWebApiReq)

            // リクエストの中断確認
            if (Thread.currentThread().isInterrupted) {
                DLog.d(TAG, "interrupted! on callTop")
                val result = setErrorResult(ResultCode.CANCEL)
                onResponse(webAPIResult)
                return result
            }

            // サービス実行可能判断
            if (!Utils.isConnected()) {
                val result = setErrorResult(ResultCode.NOT_CONNECTED)
                onResponse(webAPIResult)
                return result
            }

            var isTimeout = false
            try {
                webAPIResult.responseData = connectServer(mWebApiReq)
                webAPIResult.parseHeaderStatus()
            } catch (e: Exception) {
                // リクエストタイムアウト
                DLog.d(TAG, "connectServer error", e)
                // Only these two types mark a timeout; connectServer rethrows its IOExceptions,
                // so a timeout in connect(), responseCode or reading reaches here.
                isTimeout =
                    e is ConnectTimeoutException || e is SocketTimeoutException

                // エラーの場合、レスポンスデータはnullとなるが、ステータス等が確認できないので例外を保存する
                webAPIResult.exception = e
            }


            // APIがタイムアウトした場合はタイムアウトエラーを返す
            if (isTimeout) {
                // Only a timeout returns early here. Other exceptions fall through with
                // responseData left unset and webAPIResult.exception filled in.
                val result = setErrorResult(ResultCode.TIMEOUT)
                onResponse(webAPIResult)
                return result
            }


            // APIレスポンスのエラーを判定
            val result = Result<T>()
            // TIMEOUT is the default code. It stays when the status is neither OK nor error, for
            // example when a non-200 reply gave null or a non-timeout exception occurred, and also
            // when convertFromJson fails.
            result.code = ResultCode.TIMEOUT

            //　API共通のバージョンチェック(サービスconfからの場合は除く)
            if (mWebApiReq.apiName != "api_conf" && webAPIResult.isParsedHeaderStatus && webAPIResult.apiVersion != mAPIVersion) {
                // バージョン不一致
                result.code = ResultCode.API_VERSION_ERROR
                // A version mismatch is reported only when the request is not api_conf and the
                // header status was parsed. ApiOperationAPI instances skip the reporting.
                if (this@WebAPIBase !is ApiOperationAPI) {
                    try {
                        TravelkoApp.application.operationService
                            .sendOperationLog("app_api_error", "error", "msg=api_version_error")
                        FirebaseCrashlytics.getInstance().log("api version error: $mAPIName")
                        // The exception is thrown and caught at once so that the recorded
                        // exception carries this point's stack trace.
                        throw WebApiErrorException("WebAPIBase $mAPIName ResultCode: API_VERSION_ERROR")
                    } catch (e: WebApiErrorException) {
                        sendFirebaseCrashlyticsRecordException(e)
                    }
                }
            } else {
                // バージョンの問題なし

                // バージョン一致以外のエラー
                if (webAPIResult.isStatusCodeOK) {
                    try {
                        // JSON変換して返却
                        result.data =
                            convertFromJson(this@WebAPIBase.webAPIResult.responseData)
                        // OK is set only after the conversion succeeds; a failure leaves data null
                        // and the code at TIMEOUT.
                        result.code = ResultCode.OK
                    } catch (e: Exception) {
                        DLog.e(TAG, "convertFromJson Error API: $mAPIName", e)
                        if (this@WebAPIBase !is ApiOperationAPI) {
                            // The exception message is URL-encoded because it is embedded in the
                            // "key=value&..." parameter string.
                            val param =
                                "api=" + this@WebAPIBase.mAPIName + "&msg=" + Utils.URLEncoder(
                                    e.message
                                )
                            TravelkoApp.application.operationService
                                .sendOperationLog("app_api_error", "exception", param)
                            FirebaseCrashlytics.getInstance()
                                .log("convertFromJson Error API: $mAPIName")
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                } else if (webAPIResult.isStatusCodeError) {
                    // StatusCode:error
                    result.code = ResultCode.SERVER_ERROR
                    // AnnounceAPI is also excluded from reporting server errors.
                    if (this@WebAPIBase !is ApiOperationAPI
                        && this@WebAPIBase !is AnnounceAPI
                    ) {
                        try {
                            val param = "api=" + mAPIName + "&msg=server_error"
                            TravelkoApp.application.operationService
                                .sendOperationLog("app_api_error", "error", param)
                            FirebaseCrashlytics.getInstance().log("server error: $mAPIName")
                            throw WebApiErrorException("WebAPIBase $mAPIName ResultCode: SERVER_ERROR")
                        } catch (e: WebApiErrorException) {
                            sendFirebaseCrashlyticsRecordException(e)
                        }
                    }
                }
            }

            // 処理の中断確認
            if (Thread.currentThread().isInterrupted) {
                // An interrupt that arrives after the response is handled turns any outcome into
                // CANCEL, even OK.
                DLog.d(TAG, "interrupted! on callEnd")
                result.code = ResultCode.CANCEL
            }

            // 処理完了にあたっての結果の設定と通知
            mServiceResult = result
            // onResponse can still change the code to CANCEL if isCancelRequest was set meanwhile.
            onResponse(webAPIResult)
            return mServiceResult
        }

        @SuppressLint("LogNotTimber")
        private fun sendFirebaseCrashlyticsRecordException(e: WebApiErrorException) {
            // Firebase Crashlytics ログ送信
            val msg = "url=$mRequestUrl"
            // The request URL is carried as the cause, so the Crashlytics report shows which
            // request failed.
            val cause = Throwable(msg)
            val reportException =
                Exception(e.toString(), cause)
            FirebaseCrashlytics.getInstance().recordException(reportException)
        }
    }

    /**
     * Null until a body has been parsed, and it reflects only the most recent task.
     */
    val jsonResponse: JSONObject?
        get() = webAPIResult.responseData

    /**
     * Blocks until the task finishes. It returns null when no request was started or when get
     * throws, for example after cancellation, an interrupt, or an exception inside the task,
     * because every exception is swallowed.
     */
    fun getResult(): Result<T>? {
        var result: Result<T>? = null
        try {
            if (mFuture != null) {
                result = mFuture!!.get()
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * The flag is set before the interrupt so that onResponse reports CANCEL. cancel(true)
     * interrupts the worker, and the task checks for this at its interrupt points.
     */
    fun cancelRequest() {
        isCancelRequest = true
        DLog.d(TAG, "cancelRequest")
        if (mFuture != null) {
            mFuture!!.cancel(true)
        }
    }

    companion object {
        private const val TAG: String = "WebAPIBase"
    }
}
