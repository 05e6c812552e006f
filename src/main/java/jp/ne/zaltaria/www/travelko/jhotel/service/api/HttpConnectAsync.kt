/*
 * Fetches a URL with GET on a background thread and hands the body text to a callback on the main
 * thread. run builds the URL and queues the task on AsyncTask's serial executor, so these tasks
 * run one at a time. doInBackground reads the response into one string, and onPostExecute passes
 * it to the AsyncTaskCallback. An empty string covers no network, a non-200 status including
 * redirects, and the caught exceptions.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service.api

import android.os.AsyncTask
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL

/**
 * 通信の非同期クラス
 */
class HttpConnectAsync(callback: AsyncTaskCallback) : AsyncTask<URL, Long, String>() {
    companion object {
        private const val TAG = "HttpConnectAsync"

        private const val CONNECT_TIMEOUT_MS = 3000
        private const val READ_TIMEOUT_MS = 5000
    }

    private var mCallback: AsyncTaskCallback = callback

    interface AsyncTaskCallback {
        fun postExecute(result: String?)
    }

    override fun onPreExecute() {
        super.onPreExecute()
    }

    override fun doInBackground(vararg urls: URL): String {
        val stringBuilder = StringBuilder()
        var text: String
        // Only the first URL is used, and any others passed are ignored.
        val url = urls[0]

        if (!Utils.isConnected()) {
            return ""

        } else {
            var connection: HttpURLConnection? = null

            try {
                //URL接続オブジェクトのインスタンスの作成
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

                //HTTPの詳細設定
                connection.requestMethod = "GET" //HTTPメッソドの指定
                connection.setRequestProperty("Cookie", Utils.getCookies()) //Cookie設定
                connection.connectTimeout = CONNECT_TIMEOUT_MS //名前解決とストリーム接続のタイムアウト
                connection.readTimeout = READ_TIMEOUT_MS //タイムアウト(データ取得まで)
                // Redirects are not followed, so a 3xx answer gives a non-200 code and an empty
                // result.
                connection.instanceFollowRedirects = false

                //ユーザーエージェント設定
                PrefUpdate.getCustomUserAgent(TravelkoApp.application)?.let { customUserAgent ->
                    connection.setRequestProperty("User-Agent", customUserAgent) //ユーザーエージェントをWebViewと合わせる
                }

                //接続
                connection.connect()

                //ステータス取得
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    //データ読み込み
                    val stream = connection.inputStream
                    val streamReader = InputStreamReader(stream, "UTF-8")
                    val bufferedReader = BufferedReader(streamReader)

                    //テキストを一行ずつ読み込み
                    do {
                        // readLine strips line breaks, so lines are joined with nothing between
                        // them; for example, "a\nb" becomes "ab".
                        text = bufferedReader.readLine() ?: break

                        //ストリームをStringBuilderに保存
                        stringBuilder.append(text)
                    } while (true)

                    //開放
                    bufferedReader.close()
                    streamReader.close()
                    stream.close()
                }

            } catch (e: MalformedURLException) {
                e.printStackTrace()
                DLog.e(TAG, "MalformedURLException", e)

            } catch (e: ProtocolException) {
                e.printStackTrace()
                DLog.e(TAG, "ProtocolException", e)

            } catch (e: IOException) {
                e.printStackTrace()
                DLog.e(TAG, "IOException", e)
                // A body cut off by the failure is dropped, as for any other failure.
                stringBuilder.setLength(0)

            } finally {
                //接続の解放
                connection?.disconnect()
            }

            // The result is "" when the status is not 200 or an exception was caught, because
            // nothing was appended or the builder was cleared.
            return stringBuilder.toString()
        }
    }

    override fun onPostExecute(result: String) {
        mCallback.postExecute(result)
    }

    /**
     * 実行
     * @param url URL
     */
    fun run(url: String) {
        // An AsyncTask instance can be executed only once, so each request needs a new
        // HttpConnectAsync.
        try {
            //実行
            DLog.d(TAG, "url：$url")

            //SERIAL_EXECUTORで実行する
            executeOnExecutor(SERIAL_EXECUTOR, URL(url))

        } catch (e: MalformedURLException) {
            // A malformed URL is logged here and the task never starts, so the callback is not
            // called.
            e.printStackTrace()
            DLog.e(TAG, "MalformedURLException", e)
        }
    }
}
