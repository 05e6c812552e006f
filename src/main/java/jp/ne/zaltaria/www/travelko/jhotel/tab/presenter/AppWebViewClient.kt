/*
 * Controls navigation, page state and error pages for a tab's WebViews, and times main-frame loads
 * with Firebase Performance. shouldOverrideUrlLoading first decides whether a link comes from a
 * new window, meaning a WebView not registered for the tab. It then passes the URI to urlLoadCtrl,
 * which turns menu paths into navigation events, lets inner-browser links load and sends the rest
 * to an external browser. A main-frame HttpMetric is started in shouldInterceptRequest, keyed by
 * URL, and stopped in onPageStarted. The map is concurrent because those two callbacks run on
 * different threads. Page start and finish update the progress bar and header/footer and inject
 * the link script; main-frame errors load a bundled error page instead.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric

import java.net.HttpURLConnection
import java.util.concurrent.ConcurrentHashMap

import jp.ne.zaltaria.www.travelko.jhotel.menu.BrowserLaunchFailureHandler
import jp.ne.zaltaria.www.travelko.jhotel.menu.Kiyaku
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.menu.WebMenu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.WebProgressBar
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.ReviewDialog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

class AppWebViewClient(private val tabItem: TabItem, private val context: Context, private val viewModel: MainViewModel) : WebViewClient() {

    // リトライ処理
    private val retryListener = DialogInterface.OnClickListener { dialog, _ ->
        viewModel.webView(tabItem)?.reload()
        dialog.dismiss()
    }

    // 閉じる処理
    private val closeListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    // Firebase Performance SDK
    private val httpMetricMap: MutableMap<String, HttpMetric> = ConcurrentHashMap()

    /**
     * URL読み込みの遷移制御
     */
    private fun urlLoadCtrl(
        webView: WebView,
        uri: Uri,
        isOpenWindow: Boolean = false,
        transSourceUri: String? = null
    ): Boolean {
        // メニューパス判定
        if (!uri.path.isNullOrEmpty()) {
            // Most checks compare the path normalised by WebMenu.getMenuPath; the FAQ check
            // compares the raw path instead.
            val path = WebMenu.getMenuPath(uri.path)
            // Outside a new window the terms URL is loaded instead of the link; a new window loads
            // the link itself.
            if (Const.URI_PATH_SITE_KIYAKU == path) {
                if (!isOpenWindow) {
                    webView.loadUrl(Kiyaku(Menu.KIYAKU).getLoadURL())
                    return true
                }
                return false
            }
            // お問い合わせ遷移
            if (tabItem != TabItem.CONTACT && (Menu.OPINION.path == path)) {
                val menu = Menu.OPINION
                viewModel.menuPair = Pair(menu, MenuParam().create(menu = menu, parameter = uri.toString()))
                viewModel.onNavEvent(NavEvent.CONTACT_WEB)
                return true
            }
            // お気に入り・閲覧履歴遷移
            if (tabItem != TabItem.FAVORITES && (Menu.HISTORY.path == path)) {
                val menu = Menu.HISTORY
                viewModel.menuPair = Pair(menu, MenuParam().create(menu = menu, parameter = uri.toString()))
                viewModel.onNavEvent(NavEvent.FAVORITES_WEB)
                return true
            }
            // FAQ遷移
            if (uri.path == "/" + Menu.FAQ.path + "/") {
                // Inside the FAQ tab the FAQ event is sent; from any other tab, FAQ_WEB is sent.
                viewModel.onNavEvent(if(tabItem == TabItem.FAQ) NavEvent.FAQ else NavEvent.FAQ_WEB)
                return true
            }
            // アップデート画面遷移
            if (Menu.UPDATE.path == path) {
                viewModel.onNavEvent(NavEvent.UPDATE, Menu.UPDATE)
                return true
            }
        }

        // Inner-browser URIs end with false, so the WebView loads them itself after the cookies
        // are prepared and the link log is sent.
        if (viewModel.webMenuByTabs(tabItem).isInnerBrowser(uri)) {
            // 内部ブラウザの遷移
            Utils.createWebViewCookie()
            viewModel.webMenuByTabs(tabItem).sendOriginalAgtLinkLogs(context, uri)
        } else {
            // 外部ブラウザ遷移操作
            val timeStamp = System.currentTimeMillis()
            // transSourceUri is non-null only for new windows. A link that leaves for the external
            // browser then pushes history and header state, unless its source was an original AGT
            // link.
            if (transSourceUri != null) {
                if (!viewModel.webMenuByTabs(tabItem).isOriginalAgtLink(Uri.parse(transSourceUri))) {
                    // 遷移元がオリジナルAGTリンクでない場合
                    viewModel.insertWebViewHistory(tabItem)
                    viewModel.addHeaderFooterStates(tabItem, false)
                }
            }
            // The last operation time is recorded only for AGT links; the failure handler below
            // resets it.
            if (viewModel.webMenuByTabs(tabItem).isAgtLink(uri)) {
                PrefUpdate.setLastOperationTime(context, timeStamp.toString())
            }
            viewModel.webMenuByTabs(tabItem).ctrlUri(context, uri, object: BrowserLaunchFailureHandler {
                override fun browserLaunchFailure() {
                    // If the browser fails to launch, the time is reset to empty and the agent
                    // transition history is deleted, undoing the step above.
                    PrefUpdate.setLastOperationTime(context,"")
                    ReviewDialog.deleteAgentTransitionHistory()
                }
            })
            // true stops the WebView from loading the URI itself.
            return true
        }
        return false
    }

    /**
     * ナビゲーションの履歴が追加された場合
     */
    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        if (url != null) {
            val uri = Uri.parse(url)
            // Example: "/j_optional/map/#screen=x" has "screen=" in its fragment, so the footer is
            // not set. "/j_optional/map/?a=1" has no fragment and a matching path, so it is set.
            var hasScreenParam = false
            val fragment = uri.getFragment()
            if (fragment != null) {
                hasScreenParam = fragment.contains("screen=")
            }
            var path = uri.getPath()
            if (path  == null) path = ""
            if ((path == "/j_optional/map/" || path  == "/j_optional/list/") && !hasScreenParam) {
                // 地図・リストページ
                viewModel.setFooter(tabItem, url)
            }
        }
    }

    /** WebViewClientデリゲートメソッド: -------------------- **/

    // フォーム再送信
    override fun onFormResubmission(view: WebView, dontResend: Message, resend: Message) {
        // The form is always resent, with no prompt to the user.
        resend.sendToTarget()
    }

    // ページ読み込み完了
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        DLog.d(TAG, "onPageFinished url:$url")
        finishPageCtrl(view, url)
        // 利用規約からオープンソースライセンス
        if (url.startsWith(Kiyaku(Menu.KIYAKU).getLoadURL().substringBefore('?')) && url.contains("#licenses")) {
            viewModel.onNavEvent(NavEvent.TERM_TO_LICENSE, Menu.LICENSE)
        }
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        DLog.d(TAG, "onPageStarted url:$url")

        // Firebase Performance SDK
        // A main-frame metric started in shouldInterceptRequest (on another thread) is closed
        // here when the page starts.
        val metric = httpMetricMap.remove(url)
        if (metric != null) {
            // レスポンスコードは一律200
            metric.setHttpResponseCode(HttpURLConnection.HTTP_OK)
            metric.stop()
        }

        startPageCtrl(view, url)
    }

    // ロード中断
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors for subresources are ignored; only main-frame failures change the page.
        if (request.isForMainFrame) {
            DLog.d(TAG, "onReceivedError")
            val errorCode = error.getErrorCode()
            val failingUrl = request.getUrl().toString()
            val description = error.getDescription().toString()
            errorCtrl(view, errorCode, failingUrl, description)
        }
    }

    // WWW認証 (認証要求には応答しない)
    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String, realm: String) {
    }

    // メインフレームのリクエスト計測
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // Firebase Performance SDK
        if(request.isForMainFrame) {
            val url = request.url.toString()
            DLog.d(TAG, "shouldInterceptRequest main url:$url")

            val headers = request.requestHeaders
            DLog.d(TAG, "shouldInterceptRequest UA: " + headers["User-Agent"])
            DLog.d(TAG, "shouldInterceptRequest Referer: " + headers["Referer"])

            // An unfinished metric for the same URL is stopped before it is replaced, so it is not
            // left running.
            httpMetricMap[url]?.stop()

            val metric: HttpMetric = FirebasePerformance.getInstance().newHttpMetric(url, FirebasePerformance.HttpMethod.GET)
            httpMetricMap[url] = metric
            metric.start()
        }
        // Returning null lets the WebView load the request normally; this method only measures.
        return null
    }

    // WebViewのリダイレクトを制御・遷移制御
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        // With no main WebView for the tab, false lets the request load unchanged.
        val mainView = viewModel.webView(tabItem) ?: return false
        DLog.d(TAG, "shouldOverrideUrlLoading url:$uri")

        // 登録されていないWebView（新規ウィンドウ）からの遷移かどうかの判定
        val beforeUri = mainView.url
        // A new window is a WebView that is neither the main view nor one of the tab's registered
        // views.
        val isOpenWindow = mainView != webView && !viewModel.webViews(tabItem).contains(webView)

        return if (isOpenWindow) {
            // When urlLoadCtrl does not handle the link, the new WebView is registered: history
            // and header state are pushed, the progress bar is shown, and false lets it load.
            if (!urlLoadCtrl(webView, uri, true, beforeUri)) {
                // WebViewの追加
                viewModel.insertWebViewHistory(tabItem)
                viewModel.addHeaderFooterStates(tabItem, false)
                viewModel.setWebProgressBar(WebProgressBar(true, true))
                viewModel.addWebView(tabItem, webView)
                false
            } else {
                true
            }
        } else {
            urlLoadCtrl(webView, uri)
        }
    }

    /** デリゲートサブ処理: -------------------- **/

    /**
     * エラー処理 (HTTPエラー以外)
     * @param webView     対象のWebView
     * @param errorCode   エラーコード
     * @param failingUrl  失敗したURL
     * @param description エラー詳細
     */
    private fun errorCtrl(webView: WebView, errorCode: Int, failingUrl: String, description: String) {
        DLog.d(TAG, "err errorCode: $errorCode")
        DLog.d(TAG, "err description: $description")
        DLog.d(TAG, "err failingUrl: $failingUrl")
        // Only negative codes, the WebViewClient ERROR_* constants, are handled. For example,
        // ERROR_HOST_LOOKUP gives the connect-error page, while ERROR_TIMEOUT gives the generic
        // error page.
        if (errorCode < 0) {
            // 接続エラーとそれ以外でエラーページを切り替える
            val errResource = when (errorCode) {
                // ERROR_CONNECT(-6) ERROR_HOST_LOOKUP(-2)
                WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP -> Const.URI_FILE_ERROR_CONNECT
                else -> Const.URI_FILE_ERROR
            }
            // The load is posted to the main looper, so it runs after this callback returns; the
            // header/footer is set for the error resource right away.
            Handler(Looper.getMainLooper()).post { webView.loadUrl(errResource) }
            viewModel.setHeaderFooter(tabItem, errResource)
        }
    }

    /**
     * 終了処理
     */
    private fun finishPageCtrl(webView: WebView, url: String) {
        // Only the main WebView at a rate of 100 hides the progress bar. The !! requires
        // webProgressBar to already hold a value.
        if (viewModel.webView(tabItem) == webView && viewModel.webProgressBar.value!!.rate == 100) {
            viewModel.setWebProgressBar(WebProgressBar(false))
            DLog.tf(url)
        }

        // The script is injected here and again in startPageCtrl. It creates its observer only
        // when none exists yet, so repeat injections only rerun the link pass.
        webView.evaluateJavascript(ADD_REL_OPENER, null);

        // Logged for every WebView, whether it is the main view or a new window.
        viewModel.logEventSelectContent("app_webview", "load=$url")
    }

    /**
     * 開始処理
     */
    private fun startPageCtrl(webView: WebView, url: String) {
        // Progress, menu and header/footer are updated only for the main WebView; new-window views
        // skip them.
        if (viewModel.webView(tabItem) == webView) {
            DLog.ts(url)
            viewModel.setWebProgressBar(WebProgressBar(0, true, false))
            viewModel.adjustMenu(url)
            viewModel.setHeaderFooter(tabItem, url)
        }

        webView.evaluateJavascript(ADD_REL_OPENER, null);

        val tag = webView.getTag() as Long;
        // 復元したWebViewでホテル詳細ページを開いた場合は履歴をクリアする
        val path = Uri.parse(url).getPath()
        if (path != null) {
            // The regex must match the whole path. For example, "/j_hotel/123/" and
            // "/j_tour/hotel/45/" match, but "/j_hotel/123/photo/" does not. The tag is removed
            // after the history is cleared, so the clearing happens once per restored view.
            if ((viewModel.restoreWebViewTagList.contains(tag) && Regex("""/(j_hotel/\d+|j_tour/hotel/\d+)/""").matches(path))) {
                webView.clearHistory();
                viewModel.restoreWebViewTagList.remove(tag)
            }
        }
    }

    companion object {
        // ログ用タグ
        private const val TAG = "AppWebViewClient"
    }
}
/**
 * The script finds anchors whose href starts with one of the four listed prefixes and whose target
 * is _blank. On each one it swaps rel noopener for opener, so the opened window keeps
 * window.opener. A MutationObserver on the whole document reruns this pass on each DOM change; it
 * is created only if none exists yet, and the pass also runs once right away.
 */
private val ADD_REL_OPENER =
    "var travelko_app_android = travelko_app_android || {};" +
    "travelko_app_android.addRelOpener = function() {" +
    "var a_links = document.getElementsByTagName('a');" +
    "for (item of a_links) {" +
    "  if (!item.href.startsWith('https://www.travel-app.example/')" +
    "    && !item.href.startsWith('https://ssl.travel-app.example/')" +
    "    && !item.href.startsWith('https://ts-www.travel-app.example/')" +
    "    && !item.href.startsWith('https://ts-ssl.travel-app.example/')) {" +
    "    continue;" +
    "  }" +
    "  if (item.target != '_blank') {" +
    "    continue;" +
    "  }" +
    "  item.relList.remove('noopener');" +
    "  item.relList.add('opener');" +
    "}" +
    "};" +
    "if (travelko_app_android.observer == undefined) {" +
    "  travelko_app_android.observer = new MutationObserver(function() {" +
    "    travelko_app_android.addRelOpener();" +
    "  });" +
    "  travelko_app_android.observer.observe(document, {childList:true,subtree:true});" +
    "}" +
    "travelko_app_android.addRelOpener();";
