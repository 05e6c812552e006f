/*
 * Works out how URIs met in the in-app WebView are handled, and builds the URL each menu loads.
 * getLoadURL joins the www base URL with the menu path and adds a display flag through MenuParam.
 * ctrlUri routes a tapped URI: agent links go to an external browser through openAgtLink, which
 * logs a successful launch via sendOriginalAgtLinkLogs or reports failure to the caller's handler.
 * Other URIs either open directly in a browser or go through a confirmation dialog. The
 * companion's getMenuPath reduces a URI path to a one-, two- or three-segment menu path, which
 * isInnerBrowser, isReadyAgtBlank, getMenu and switchMenu compare against Menu paths.
 */
package jp.ne.zaltaria.www.travelko.jhotel.menu

import android.content.Context
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.data.InAppAgtLinkData
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.ReviewDialog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * アプリ内 WebView メニューの基底クラス.
 */
abstract class WebMenu : Serializable {
    /** InnerWebブラウザ メニュー定義. */
    lateinit var menu: Menu
        /**
         * Subclasses may replace the menu after construction; other code can only read it.
         */
        protected set

    /** InnerWeb表示 メニュー Param. */
    protected var menuParam: MenuParam? = null

    constructor(menu: Menu) {
        this.menu = menu
    }

    constructor(menu: Menu, menuParam: MenuParam?) {
        this.menu = menu
        // menuParam may stay null, in which case getLoadURL builds a temporary MenuParam on each
        // call.
        this.menuParam = menuParam
    }

    /** InnerWebブラウザ表示 URL取得. */
    open fun getLoadURL(): String {
        // The menu path sits between two slashes, so path "x" gives the base URL followed by
        // "/x/".
        val url = BuildConfig.TRAVELKO_WWW_URL + "/" + menu.path + "/"
        // menuParam 未設定時はこの呼び出し限りの MenuParam を使う
        var param = menuParam
        if (param != null) {
            // The flag is added to the stored MenuParam itself, so it remains on that object for
            // later calls.
            param.addQuery(Const.DISPLAY_F_KEY, Const.DISPLAY_F_VAL_SP)
        } else {
            param = MenuParam()
            param.addQuery(Const.DISPLAY_F_KEY, Const.DISPLAY_F_VAL_SP)
        }
        return param.appendMenuParam(url)
    }

    /** InnerWebブラウザ表示 URL取得（params は使用しない）. */
    open fun getLoadURL(params: String): String {
        // The argument is ignored here; subclasses can override this to use it.
        return getLoadURL()
    }

    open fun ctrlUri(context: Context, uri: Uri, browserLaunchFailureHandler: BrowserLaunchFailureHandler?) {
        // Agent links are checked first so they never reach the plain-browser or dialog branches.
        // Of the remaining URIs, the ones Utils.isNotDialog accepts open at once, and the rest get
        // GA parameters before the confirmation dialog.
        if (isAgtLink(uri)) {
            openAgtLink(context, uri, browserLaunchFailureHandler)
        } else if (Utils.isNotDialog(uri)) {
            Utils.startWebBrowser(uri, context, "app_webview")
            DLog.d(TAG, "no dialog url:$uri")
        } else {
            // getMenu returns null when no Menu matches, and that null is passed on as is.
            val dialogUrl = Utils.appendGAUriParam(uri, getMenu(uri))
            Utils.createConfirmedDialog(dialogUrl, context, "app_webview")
            DLog.d(TAG, "dialog url:$dialogUrl")
        }
    }

    /** menu name. */
    val name: String
        get() = menu.menuName

    val path: String
        get() = menu.path

    /**
     * 代理店遷移URIかどうか.
     *
     * Checks whether the given Uri is a Travelko Uri whose path segments contain an agent link path.
     * Which agent link paths are accepted depends on whether the agent link blank page is ready.
     *
     * @param uri The Uri object to be checked.
     * @return Boolean value indicating whether the given Uri is an agent link.
     */
    fun isAgtLink(uri: Uri): Boolean {
        // A non-Travelko host is never an agent link, whatever its path.
        return if (!isTravelkoUri(uri)) {
            false
        } else if (isReadyAgtBlank(uri)) {
            // When the blank page is ready for this menu path, the plain agent-link segment no
            // longer counts. Only the blank and other segments do. Segments must match whole, not
            // as substrings.
            val pathSegList = uri.pathSegments
            pathSegList.contains(Const.URI_PATH_AGT_LINK_BLANK) || pathSegList.contains(
                Const.URI_PATH_AGT_LINK_OTHER,
            )
        } else {
            val pathSegList = uri.pathSegments
            pathSegList.contains(Const.URI_PATH_AGT_LINK) || pathSegList.contains(Const.URI_PATH_AGT_LINK_BLANK) || pathSegList.contains(
                Const.URI_PATH_AGT_LINK_OTHER,
            )
        }
    }

    // --------------------------------------------------------------------------------------
    /** 内部ブラウザの適用対象 (WebMenu or サイト内ページ) かチェック. */
    fun isInnerBrowser(uri: Uri): Boolean {
        val path = uri.path
        // A URI with no path is never shown in the inner browser.
        if (path != null) {
            if (isTravelkoUri(uri)) {
                // 代理店遷移は外部ブラウザでロード
                return if (isAgtLink(uri)) {
                    false
                } else {
                    val menuPath = getMenuPath(path)
                    for (menu in Menu.getWebMenu()) {
                        // Webメニュー対象
                        if (menuPath == menu.path) {
                            return true
                        }
                    }
                    // These site pages are not in the web-menu list but are still shown inside the
                    // app.
                    if (Const.URI_PATH_SITE_ANNOUNCE == menuPath ||
                        Const.URI_PATH_SITE_OPINION_AGENT == menuPath ||
                        Const.URI_PATH_SITE_CLIP == menuPath ||
                        Const.URI_PATH_SITE_CHUI == menuPath ||
                        Const.URI_PATH_SITE_KIYAKU == menuPath ||
                        Const.URI_PATH_SITE_INFO_ETSURAN == menuPath
                    ) {
                        true
                    } else {
                        false
                    }
                }
            }
        }
        return false
    }

    // --------------------------------------------------------------------------------------
    /** オリジナルの代理店遷移リンクかどうか. */
    fun isOriginalAgtLink(uri: Uri): Boolean {
        return if (isTravelkoUri(uri)) {
            // pathSegments が 2 つ以上あり、代理店遷移パスを含む
            val pathSegments = uri.pathSegments
            // Requiring two or more segments guarantees a first segment before the agent-link
            // part. sendOriginalAgtLinkLogs relies on that when it reads pathSegments[0].
            pathSegments != null && pathSegments.size >= 2 && pathSegments.contains(Const.URI_PATH_AGT_LINK)
        } else {
            false
        }
    }

    /** 代理店遷移 blank ページがメニューパスに対して有効か. */
    fun isReadyAgtBlank(uri: Uri): Boolean {
        val module = getMenuPath(uri.path)
        // The Remote Config string is parsed again on every call, so a change in the fetched value
        // takes effect on the next check.
        return InAppAgtLinkData(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.inAppAgtLink)).isReady(module)
    }

    // --------------------------------------------------------------------------------------
    /**
     * 指定のUri.host がトラベルコのホストに等しいかどうか
     *
     * @return Boolean
     */
    fun isTravelkoUri(uri: Uri): Boolean {
        // A null host becomes an empty string, which matches neither Travelko host.
        val uriHost = uri.host ?: ""
        return if (uriHost == Const.URI_HOST_TRAVELKO_WWW || uriHost == Const.URI_HOST_TRAVELKO_SSL) {
            true
        } else {
            false
        }
    }

    /**
     * 代理店遷移URIをブラウザで開く。
     *
     * @param uri Uri
     */
    fun openAgtLink(context: Context, uri: Uri, browserLaunchFailureHandler: BrowserLaunchFailureHandler?) {
        val app = TravelkoApp.application
        // The URI with the added parameters is used both to launch the browser and in every log
        // below.
        val agtLinkUri = Utils.appendAgtLinkUriParam(uri)
        DLog.d(TAG, "openAgtLink url:$agtLinkUri")
        if (Utils.startBrowser(context, agtLinkUri)) {
            sendOriginalAgtLinkLogs(context, agtLinkUri)
        } else {
            // On failure the URI goes to the operation log and to analytics. Then the handler, if
            // any, is told, so the caller can show a fallback. With a null handler nothing further
            // happens.
            app.operationService.sendOperationLog("app_webview", "browser_disable", agtLinkUri.toString())
            app.logEvent(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                bundleOf(
                    FirebaseAnalytics.Param.CONTENT_TYPE to "j_hotel_app_browser_disable_dialog",
                    FirebaseAnalytics.Param.ITEM_ID to agtLinkUri.toString(),
                ),
            ) // ブラウザで表示できない端末に対応
            if (browserLaunchFailureHandler != null) {
                browserLaunchFailureHandler.browserLaunchFailure()
            }
        }
    }

    /**
     * オリジナルの代理店遷移リンクのログ送信.
     *
     * @param context Context
     * @param uri     Uri
     */
    fun sendOriginalAgtLinkLogs(context: Context, uri: Uri) {
        // Only original agent links are recorded. Other agent links open without review history or
        // analytics.
        if (!isOriginalAgtLink(uri)) {
            return
        }
        // [ReviewDialog] 代理店遷移履歴を保存
        ReviewDialog.saveAgentTransitionHistory()
        // GAイベント送信
        val screenName = "app_agt_link_" + uri.pathSegments[0]
        TravelkoApp.application.sendScreenName(screenName)
        TravelkoApp.application.logEvent(
            FirebaseAnalytics.Event.ADD_TO_CART,
            bundleOf(
                FirebaseAnalytics.Param.CONTENT_TYPE to screenName,
                FirebaseAnalytics.Param.ORIGIN to uri.path,
            ),
        )
    }

    /**
     * メニューパスに対応するメニューへ切り替える.
     *
     * アプリの WebMenu を初期化し直し、その WebMenu を返す。
     */
    fun switchMenu(menuPath: String): WebMenu {
        // The loop stops at the first web-menu match. The later checks map certain site paths onto
        // fixed menus. If nothing matches, the app's current WebMenu is returned unchanged.
        for (menu in Menu.getWebMenu()) {
            if (menuPath == menu.path) {
                TravelkoApp.application.initWebMenu(menu)
                break
            }
        }
        if (Const.URI_PATH_SITE_OPINION_AGENT == menuPath) {
            TravelkoApp.application.initWebMenu(Menu.OPINION)
        }
        if (Const.URI_PATH_SITE_CHUI == menuPath || Const.URI_PATH_SITE_KIYAKU == menuPath) {
            TravelkoApp.application.initWebMenu(Menu.KIYAKU)
        }
        if (Const.URI_PATH_SITE_INFO_ETSURAN == menuPath) {
            TravelkoApp.application.initWebMenu(Menu.BROWSING_ENV)
        }
        // The result is whatever the application now holds, not a new instance made here.
        return TravelkoApp.application.appWebMenu
    }

    companion object {
        private const val TAG = "WebMenu"
        /**
         * Menus are tried in declaration order, and the first one whose isMatch accepts the
         * reduced path wins.
         */
        fun getMenu(uri: Uri): Menu? {
            val path = getMenuPath(uri.path)
            for (menu in Menu.values()) {
                if (menu.isMatch(path)) {
                    return menu
                }
            }
            return null
        }

        /**
         * Same matching as getMenu, but on an already reduced path; null gives null.
         */
        fun getMenuFromPath(menuPath: String?): Menu? {
            if (menuPath == null) {
                return null
            }
            for (menu in Menu.values()) {
                if (menu.isMatch(menuPath)) {
                    return menu
                }
            }
            return null
        }

        /**
         * URL Uri-path から切り出し.
         *
         * Uri-path から InnerWebブラウザ メニューパスを切り出して返す。
         * 対象外 URL は "" を返す。
         */
        fun getMenuPath(path: String?): String {
            if (path == null || path.isEmpty()) {
                return ""
            }
            // The first character is taken to be the leading slash and dropped, and trailing empty
            // segments are removed. "/a/b/" gives ["a","b"], and "/" gives an empty list.
            val pathList = path.substring(1).split("/").dropLastWhile { it.isEmpty() }
            val menuPathSubs = pathList.toTypedArray()
            if (menuPathSubs.isEmpty()) {
                return ""

                // メニュー三階層の判定：二階層目の判定より先に判定
            } else if (menuPathSubs.size > 2 && menuPathSubs[2].isNotEmpty()) {
                // Three levels are kept only for the two AI chat terms menus, and only if checked
                // before the two-level rule would cut them short. Any other three-level path falls
                // through.
                val menuPath = menuPathSubs[0] + "/" + menuPathSubs[1] + "/" + menuPathSubs[2]
                if ((Menu.AI_CHAT_TERMS_AGREEMENT.path == menuPath)
                    || (Menu.AI_CHAT_TERMS.path == menuPath)
                ) {
                    return menuPath
                }
            }

            // メニュー二階層の判定
            if (menuPathSubs.size > 1 && menuPathSubs[1].isNotEmpty()) {
                // Two levels are kept for module directories and a few named menus. "/a//b" has an
                // empty second segment and so yields "a".
                val menuPath = menuPathSubs[0] + "/" + menuPathSubs[1]
                // モジュール配下は 階層＋モジュール名
                if (Const.URI_PATH_APP_MODULE == menuPathSubs[0]
                    || Const.URI_PATH_SITE_MODULE == menuPathSubs[0]

                    || Const.URI_PATH_OPINION_MODULE == menuPathSubs[0]
                    || Const.URI_PATH_INFO_MODULE == menuPathSubs[0]
                ) {
                    return menuPath
                } else if (Menu.J_FINAL.path == menuPath || Menu.W_FINAL.path == menuPath) {
                    return menuPath
                } else if (Menu.REVIEW_WRITER.path == menuPath) {
                    return menuPath
                }
            }
            // Any other path reduces to its first segment, so "/a/b/c" with a non-module "a" gives
            // "a".
            return menuPathSubs[0]
        }
    }
}
