/*
 * Bridges JavaScript calls from a page in a WebView to the app, for the one tab it was built for.
 * Each @JavascriptInterface method logs its argument and then does one of three things: it hands
 * work to the view model, forwards to the hosting Activity through the listener, or closes the
 * window. The listener is set only in init, and only when the Activity implements it. JavaScript
 * interface methods run on a WebView background thread, so closing is moved onto the UI thread.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView

import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog

class AppJSAppInterface(private val webView: WebView, private val tabItem: TabItem, private val activity: Activity, private val viewModel: MainViewModel) {

    // JavaScriptからの要求をActivityへ伝えるリスナー
    interface AppJSAppInterfaceListener {
        /*
        * 位置情報許可ダイアログ表示
        * [PARAM] 許可ダイアログ表示後の処理 (JavaScript)
        */
        fun requestPermissionLocation(func: String)
    }

    /**
     * Stays null when the Activity does not implement the interface; requestPermissionLocation
     * then does nothing.
     */
    private var listener: AppJSAppInterfaceListener? = null

    // Activityがリスナーを実装していれば設定する
    init {
        if (activity is AppJSAppInterfaceListener) {
            listener = activity
        }
    }

    /**
     * WebView閉じる (UIスレッドで実行する)
     */
    private fun close() {
        // The back press reaches the Activity only when closeWebViewWindow returns true; the view
        // model decides what that result means.
        activity.runOnUiThread {
            // ウィンドウの戻す
            if (viewModel.closeWebViewWindow(tabItem, null)) {
                activity.onBackPressed()
            }
        }
    }

    /** JavaScriptIf: -------------------- **/

    /**
     * DP戻る場合のJS受け取り
     * [PATAM] JSONデータ
     */
    @JavascriptInterface
    fun dpBackCallback(json: String) {
        DLog.d(TAG, "dpBackCallback: $json")
        // Takes the same path as viewCloseCallback; the JSON is only logged.
        close()
    }

    /**
     * 位置情報の許可をリクエスト
     * [PATAM] 許可ダイアログ表示後の処理 (JavaScript)
     */
    @JavascriptInterface
    fun requestPermissionLocation(func: String) {
        DLog.d(TAG, "requestPermissionLocation: $func")
        listener?.requestPermissionLocation(func)
    }

    /**
     * ローカルのエラーページでリトライさせる
     * [PARAM] 現状は未使用
     */
    @JavascriptInterface
    fun retryLocalErrorPageCallback(json: String) {
        DLog.d(TAG, "retryLocalErrorPageCallback: $json")
        // The JSON argument is ignored; the tab's WebView is reloaded.
        viewModel.reloadWebView(tabItem)
    }

    /**
     * 共有の入力呼び出し
     * [PARAM] 共有JSONデータ
     */
    @JavascriptInterface
    fun shareCallback(json: String) {
        DLog.d(TAG, "shareCallback: $json")
        // Stored before the event is sent, so the JSON is already in place when SHARE_FROM_WEB is
        // handled.
        viewModel.shareJson = json
        viewModel.onNavEvent(NavEvent.SHARE_FROM_WEB)
    }

    /**
     * AIチャット同意画面の「AIチャットを開始」ボタンからの遷移受け取り
     * [PATAM] JSONデータ
     */
    @JavascriptInterface
    fun startAIChatCallback(json: String) {
        DLog.d(TAG, "startAIChatCallback: $json")
        // The agreement flag is set before navigating to AI_CHAT, so it already holds when that
        // navigation runs.
        viewModel.agreementTerms = true
        viewModel.onNavEvent(NavEvent.AI_CHAT_FROM_TERM, Menu.AI_CHAT, null)

        viewModel.logOperation("ai_chat_agreement", "start_ai_chat")
        viewModel.logEventSelectItem("ai_chat_agreement", "click_ai_chat_agreement_start_ai_chat")
    }

    /**
     * ウィンドウ閉じる場合のJS受け取り
     * [PATAM] JSONデータ
     */
    @JavascriptInterface
    fun viewCloseCallback(json: String) {
        DLog.d(TAG, "viewCloseCallback: $json")
        close()
    }

    /**
     * ヘッター（戻るボタンと閉じるボタン）表示
     * [PATAM] JSONデータ
     */
    @JavascriptInterface
    fun visibleHeaderCallback(json: String) {
        DLog.d(TAG, "visibleHeaderCallback: $json")
        // The WebView's tag must hold a Long; any other value, or null, makes the cast throw.
        viewModel.setHeaderFooterFromJson(webView.tag as Long, tabItem, json)
    }

    companion object {
        // ログタグ
        private const val TAG = "AppJSInterface"
    }
}
