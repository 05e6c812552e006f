/*
 * Builds an off-screen WebView that hands link navigations to a caller instead of following them.
 * The property is lateinit, so init must run before webView is used. init sets cookies,
 * JavaScript, DOM storage and the user agent that UpdateService saved, then installs a client that
 * turns each link navigation into a urlLoading callback. The class never loads a page itself, so
 * loading is left to whoever holds webView.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * WebViewで読み込もうとしたURLをコールバックへ渡すサービス
 */
class UnsupportedOSVerService {

    interface UnsupportedOSVerServiceCallback {
        fun urlLoading(requestUrl : Uri)
    }

    companion object {
        private const val TAG = "UnsupportedOSVerService"
    }

    /**
     * The application context is always used, so the WebView is not tied to any Activity.
     */
    private val context: Context
        get() = TravelkoApp.application

    lateinit var webView: WebView

    /**
     * WebViewの初期化(WebViewの設定Cookie設定など)
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun init(callback: UnsupportedOSVerServiceCallback) {
        webView = WebView(context)
        Utils.createWebViewCookie()
        // A value of 100 keeps the text size fixed whatever the system font scale is.
        webView.settings.textZoom = 100
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.userAgentString = PrefUpdate.getCustomUserAgent(TravelkoApp.application)

        // ズーム機能設定
        webView.settings.displayZoomControls = false // 倍率調整ボタンの表示
        webView.settings.builtInZoomControls = true  // ズーム機能の有効化

        webView.webViewClient = object : WebViewClient() {
            /**
             * Basic認証の要求を受けたときの処理(何もしない)
             * @param view WebViewインスタンス
             * @param handler HttpAuthHandler
             * @param host host名
             * @param realm ドメイン
             */
            override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
            }

            /**
             * WebViewに読み込ませるURLの制御(外部ブラウザ制御など)
             * @param view WebViewインスタンス
             * @param request WebResourceRequest
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val requestUrl: Uri = request.url
                DLog.d(TAG, "shouldOverrideUrlLoading url:$requestUrl")

                //コールバックのurlLoadingにUrlをわたす。
                callback.urlLoading(requestUrl)
                // Returning true cancels the navigation inside the WebView, so the current page
                // stays and only the callback sees the URL.
                return true
            }
        }
    }
}
