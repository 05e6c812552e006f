/*
 * Shared helpers, all reached through the companion object, that read resources and preferences
 * through TravelkoApp.application, so the application object must exist before any of them runs.
 * Two persisted identifiers, a session id and a market session id kept through PrefUpdate, are
 * created on first use and then reused in URL query parameters, WebView cookies and a cookie
 * string. Other helpers choose toolbar buttons and bottom navigation from a menu or path, check
 * runtime permissions and point the user to app settings, and open browser or store intents with
 * failure logging. The rest covers view visibility, the soft keyboard, unit conversion, resource
 * lookup and a compressed Base64 round trip for Bundles.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageButton

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics

import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.UUID
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.menu.WebMenu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.R

/**
 * Has no instance members; every helper sits in the nested fragment or the companion object.
 */
class Utils {
    /**
     * Dialog that names a permission and offers to open this app's system details page, where the
     * user can grant it by hand.
     */
    class RuntimePermissionAlertDialogFragment : DialogFragment() {
        companion object {
            private const val ARG_PERMISSION_NAME = "permissionName"

            /**
             * Create the fragment only through this factory, because onCreateDialog calls
             * requireArguments, which throws when no arguments bundle was set.
             */
            fun newInstance(permission: String): RuntimePermissionAlertDialogFragment {
                val fragment = RuntimePermissionAlertDialogFragment()
                val args = Bundle()
                args.putString(ARG_PERMISSION_NAME, permission)
                fragment.arguments = args
                return fragment
            }

            /**
             * Fragment-manager tag that showPermissionAlertDialog passes when it adds this dialog.
             */
            const val TAG = "RuntimePermissionAlertDialogFragment"
        }

        /**
         * The permission name appears twice: it is prepended to the message and also passed as the
         * format argument of the string resource. The positive button dismisses the dialog before
         * launching settings, and the negative button only dismisses it.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val permissionName = requireArguments().getString(ARG_PERMISSION_NAME)
            return AlertDialog.Builder(requireActivity(), R.style.AppTheme_Dialog)
                .setMessage(
                    permissionName + String.format(
                        TravelkoApp.application.resources
                            .getString(R.string.web_alert_settig_permission_text),
                        permissionName
                    )
                )
                .setPositiveButton(TravelkoApp.application.resources.getString(R.string.web_app_info)) { _, _ ->
                    this.dismiss()
                    // A package: URI makes the details-settings action open this app's own entry.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + requireActivity().packageName)
                    )
                    // NEW_TASK runs the settings screen as its own task rather than stacking it on
                    // this activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(intent)
                }
                .setNegativeButton(TravelkoApp.application.resources.getString(R.string.web_cancel)) { _, _ -> this.dismiss() }
                .create()
        }

    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        private val TAG = Utils::class.java.simpleName

        /** Android固有名取得  */
        fun getAppUserAgent(): String? {
            // A throwaway WebView is built only to read the platform's default user agent, and
            // WebView must be created on the main thread. The result has the form "(<default
            // agent>) TravelkoApp Build/<version code> AppVersion/<version name>".
            val webView = WebView(TravelkoApp.application)
            return "(" + webView.settings.userAgentString + ") TravelkoApp Build/" + BuildConfig.VERSION_CODE + " AppVersion/" + BuildConfig.VERSION_NAME
        }

        /** ハンバーガーメニューを作成  */
        fun createNaviIconDrawable(naviIcon: Drawable, isUpdatable: Boolean): LayerDrawable {
            // With isUpdatable the icon gets a second layer carrying the update mark; otherwise a
            // one-layer LayerDrawable wraps the plain icon.
            return if (isUpdatable) {
                val drawables = arrayOf(
                    naviIcon, ResourcesCompat.getDrawable(
                        TravelkoApp.application.resources, R.drawable.updatable_mark, null
                    )
                )
                val naviDrawable = LayerDrawable(drawables)
                val appendDrawable = drawables[1]
                // Insets are set only when the mark drawable resolved; the intrinsic sizes and the
                // dimen values are both in pixels.
                if (appendDrawable != null) { // アップデートマーク表示
                    // The left inset places the mark against the right edge of the icon, shifted
                    // left by hamburger_inset_left. Example: a 48 px icon, a 12 px mark and a 4 px
                    // inset give a left inset of 48 - 12 - 4 = 32.
                    val left = naviIcon.intrinsicWidth - appendDrawable.intrinsicWidth
                    val insetLeft = dimen(R.dimen.hamburger_inset_left)
                    val top = dimen(R.dimen.hamburger_inset_top)
                    val insetRight = dimen(R.dimen.hamburger_inset_right)
                    // The bottom inset is chosen so the mark ends hamburger_inset_bottom above the
                    // icon's full height. Example: 48 - 12 - 6 = 30.
                    val bottom =
                        naviIcon.intrinsicHeight - appendDrawable.intrinsicHeight - dimen(R.dimen.hamburger_inset_bottom)
                    naviDrawable.setLayerInset(1, left - insetLeft, top, insetRight, bottom)
                }
                naviDrawable
            } else { // アップデートマーク非表示
                LayerDrawable(arrayOf(naviIcon))
            }
        }

        /** 本体用のセッションIDを作成する  */
        fun getSessionId(): String { // 本体の一時保存データから取得
            // Reuses the persisted id, so the same id is returned until the stored preference
            // changes.
            var sessionId = PrefUpdate.getSessionId(TravelkoApp.application)
            if (sessionId != null) { // ログ
                Log.d(TAG, "session_f current session_f:$sessionId")
                return sessionId
            }

            // 新規生成
            val uuid = UUID.randomUUID().toString()
            // Dropping the four hyphens of the random UUID leaves 32 hex characters, so each new
            // id is "S" plus 32 characters. Example: "S123e4567e89b12d3a456426614174000".
            sessionId =
                "S" + uuid.replace("-".toRegex(), "")

            // USEDATAに保存
            PrefUpdate.setSessionId(TravelkoApp.application, sessionId)

            // ログ
            Log.d(TAG, "session_f new session_f:$sessionId")
            return sessionId
        }

        /** 市場調査用のセッションIDを生成する  */
        @Synchronized
        fun getMarketSessionId(): String? {
            // Synchronized so concurrent callers cannot both create a new id. All times in this
            // method are whole seconds.
            val currentTime = System.currentTimeMillis() / 1000

            // 時刻の取得
            val calendar = Calendar.getInstance()
            // The start of today, from getClearTimeDate, plus one day gives clearTime, the first
            // second of tomorrow.
            calendar.time = Utils.getClearTimeDate()
            calendar.add(Calendar.DAY_OF_MONTH, 1)
            val clearTime = calendar.timeInMillis / 1000

            // 今の時刻時刻
            val currentTimeMkt = System.currentTimeMillis() / 1000

            // mkt_sid_fの有効期限
            var expire = currentTimeMkt + Const.MARKET_SESSION_ID_EXPIRE_TIME

            // 今日の24時 < mkt_sid_fの有効期限の場合、今日の24時基準に保存
            expire = if (expire > clearTime) {
                // The expiry slides forward on every call but never passes the end of today.
                // Example: at 23:50 with an expire time of 1800 s, 00:20 exceeds clearTime, so the
                // expiry becomes 23:59:59.
                clearTime - 1
            } else {
                expire
            }

            // 現在の保存データを取得
            val time = PrefUpdate.getMarketSessionIdExprireTime(TravelkoApp.application)
            var marketSessionId = PrefUpdate.getMarketSessionId(TravelkoApp.application)

            // 現在の保存データの有効期限が切れてない場合
            if (time > 0 && time > currentTime && marketSessionId != null) {
                // 保存データを更新
                PrefUpdate.setMarketSessionIdExprireTime(TravelkoApp.application, expire)

                // ログ
                Log.d(
                    TAG, "mkt_sid_f update expire time " +
                            "/ mkt_sid_f:$marketSessionId expire:$expire"
                )
                return marketSessionId
            }

            // 新規生成
            try {
                // MD5 of a random number joined with nanoTime yields 16 bytes, which hexString
                // turns into 32 characters after the "T" prefix.
                val md = MessageDigest.getInstance("MD5")
                md.update((Math.random().toString() + System.nanoTime()).toByteArray())
                marketSessionId =
                    "T" + hexString(md.digest())

                // 有効期限の更新
                PrefUpdate.setMarketSessionId(TravelkoApp.application, marketSessionId)
                // The id and the expiry are both stored before ReviewDialog.saveMarketSessionIds
                // is called.
                PrefUpdate.setMarketSessionIdExprireTime(TravelkoApp.application, expire)

                ReviewDialog.saveMarketSessionIds()
            } catch (nsae: NoSuchAlgorithmException) {
                // When MD5 is unavailable nothing is stored, and the method returns whatever id
                // was read from preferences, which may be null.
                nsae.printStackTrace()
            }

            // ログ
            Log.d(
                TAG, "mkt_sid_f new mkt_sid_f:$marketSessionId expire:$expire"
            )
            return marketSessionId
        }

        /** App用のURLにマーケット調査用パラメータを付与  */
        fun appendAgtLinkUriParam(uri: Uri): Uri {
            // Each call reads both ids, so it can create them or extend the market id's expiry as
            // a side effect. Any of these five names already in the URL is replaced, not
            // duplicated.
            val paramMap: MutableMap<String, String?> = HashMap()
            paramMap[Const.MOBILE_APP_F_KEY] = Const.MOBILE_APP_F_VAL_ANDROID
            paramMap[Const.SESSION_F_KEY] = getSessionId()
            paramMap[Const.MKT_SID_F_KEY] = getMarketSessionId()
            paramMap[Const.DISPLAY_F_KEY] = Const.DISPLAY_F_VAL_SP
            paramMap[Const.APP_VERSION_F_KEY] = BuildConfig.VERSION_NAME
            return appendUriParam(uri, paramMap)
        }

        /** Google Analytics用パラメータをURLに追加する  */
        fun appendGAUriParam(uri: Uri, menu: Menu?): Uri {
            // Only URLs on the two travelko hosts get parameters; any other host passes an empty
            // map, so its existing query is only rebuilt.
            val paramMap: MutableMap<String, String> = HashMap()
            if (Const.URI_TRAVELKO_WWW.host == uri.host || Const.URI_TRAVELKO_SSL.host == uri.host) {
                // Google Analytics用付加パラメータ(必須パラメータ)
                paramMap[Const.GA_UTM_SOURCE_KEY] = Const.GA_UTM_SOURCE_VAL_TRAVELKO
                // The display parameter is added only when the menu's type equals TOP_TYPE_SP, and
                // its value is that type itself.
                paramMap[Const.GA_UTM_MEDIUM_KEY] = Const.GA_UTM_MEDIUM_VAL_APP_ANDROID

                // スマートホンTOP画面のみパラメータを付与
                if (menu != null && Const.TOP_TYPE_SP == menu.type) paramMap[Const.DISPLAY_F_KEY] =
                    menu.type
            }
            return appendUriParam(uri, paramMap)
        }

        /**
         * Merges query parameters, with the new values taking precedence. Example: query "a=1&b=2"
         * with map {b: "3"} gives "a=1&b=3".
         */
        fun appendUriParam(uri: Uri, paramMap: Map<String, String?>): Uri {
            // The query is cleared first so that kept old parameters and new ones are written once
            // each.
            val builder = uri.buildUpon().clearQuery()

            // 既存のパラメータ
            val query = uri.encodedQuery
            // Without an existing query, only the map's parameters are written.
            if (null != query) {
                val queries = ArrayList<String>()
                for (param in query.split("&").toTypedArray()) {
                    // A parameter without "=", such as "flag", splits to a single element, so its
                    // whole text is compared as the name.
                    val nameValue: List<String> = param.split("=")
                    // 重複パラメータ名がない場合、パラメータを追加
                    if (!paramMap.containsKey(nameValue[0])) {
                        // Kept parameters keep their original encoding and order.
                        queries.add(param)
                    }
                }
                // If every old parameter was overridden, the joined query is empty and only the
                // new ones follow.
                builder.encodedQuery(java.lang.String.join("&", queries))
            }

            // 新規パラメータ
            for (key in paramMap.keys) {
                // appendQueryParameter encodes each new name and value. They come after the old
                // parameters, in HashMap iteration order, not in insertion order.
                builder.appendQueryParameter(key, paramMap[key])
            }
            return builder.build()
        }

        /** WebViewにセッションIDを保存  */
        fun createWebViewCookie() {
            // Building these pairs calls both id getters, so the ids may be created or their
            // expiry extended.
            val cookies = arrayOf<Array<String?>>(
                arrayOf(Const.COOKIE_SESSION_F_KEY, getSessionId()),
                arrayOf(Const.COOKIE_MKT_SID_F_KEY, getMarketSessionId())
            )
            setWebViewCookies(cookies)
        }

        /** keyとvalueを持つkookieをWebViewに貼り付ける  */
        fun setWebViewCookies(cookies: Array<Array<String?>>) {
            // Cookie acceptance is switched on before writing, and every cookie is stored for the
            // same domain.
            val manager = CookieManager.getInstance()
            manager.setAcceptCookie(true)
            val domain = getCookieDomain()
            for (cookie in cookies) {
                // Only the first two entries of each inner array are used, as name and value.
                manager.setCookie(domain, cookie[0] + "=" + cookie[1])
            }
        }

        /** 有効期限を含むCookieを取得  */
        @Synchronized
        fun getCookies(): String? {
            // COOKIE_FORMAT receives five arguments in this order: session key, session id, market
            // key, market id, domain.
            return String.format(
                Const.COOKIE_FORMAT,
                Const.COOKIE_SESSION_F_KEY, getSessionId(),
                Const.COOKIE_MKT_SID_F_KEY, getMarketSessionId(),
                getCookieDomain()
            )
        }

        /** domainを取得  */
        fun getCookieDomain(): String? {
            return Pattern.compile(".*www")
                .matcher(BuildConfig.TRAVELKO_WWW_URL)
                .replaceFirst("")
        }

        /** UNIX時間から時刻を削除した時刻を取得する  */
        fun getClearTimeDate(): Date {
            // Returns the start of the current day in the zone named by
            // Const.TIME_ZONE_ASIA_TOKYO.
            val calendar = GregorianCalendar()
            calendar.timeZone = TimeZone.getTimeZone(Const.TIME_ZONE_ASIA_TOKYO)
            calendar.time = Date()
            // AM_PM, HOUR and HOUR_OF_DAY are all cleared because Calendar can rebuild the hour
            // from either hour field. Once all three are clear, the time becomes midnight.
            calendar.clear(Calendar.AM_PM)
            calendar.clear(Calendar.HOUR)
            calendar.clear(Calendar.HOUR_OF_DAY)
            calendar.clear(Calendar.MINUTE)
            calendar.clear(Calendar.SECOND)
            calendar.clear(Calendar.MILLISECOND)
            return calendar.time
        }

        /** ハッシュ値を利用して、16進数値を取得
         *
         * @return hexValue
         */
        fun hexString(bin: ByteArray): String {
            // Writes each byte as two lowercase hex digits, so the output is twice as long as the
            // input.
            var hexValue = ""
            for (i in bin.indices) {
                val octet = bin[i].toInt()
                // Adding 0x100 to negative bytes maps them into 0 to 255. Example: byte -1 becomes
                // 255, which prints as "ff".
                val positiveOctet = octet + if (octet < 0) 0x100 else 0x00
                val hexString = Integer.toHexString(positiveOctet)
                // A single digit gets a leading zero. Example: 10 gives "a", which becomes "0a".
                hexValue += if (hexString.length == 1) {
                    "0$hexString"
                } else {
                    hexString
                }
            }
            return hexValue
        }

        /** ツールバーのボタンの表示切り替え  */
        fun switchToolBar(
            menu: Menu, menuPath: String, toolbarOpinionButton: ImageButton, toolbarHistoryButton: ImageButton, toolbarFaqButton: ImageButton
        ) {
            // ツールバーの表示切り替え
            if ((menu !== Menu.HISTORY) &&
                menuPath != Menu.HISTORY.path &&
                (menu !== Menu.FAQ) &&
                menuPath != Menu.FAQ.path
            ) {
                // Reached only when neither the menu nor the path is HISTORY or FAQ; those cases
                // fall to the last branch. Menus are compared by identity and paths by string
                // equality, so either form selects a branch. The two AI chat entries are matched
                // by menu only.
                if ((menu === Menu.KIYAKU) || (menuPath == Menu.KIYAKU.path) || (menu === Menu.PRIVACY)
                    || (menuPath == Menu.PRIVACY.path) || menu === Menu.CM || (menuPath == Menu.CM.path) || (menu === Menu.AI_CHAT_TERMS_AGREEMENT ||
                            menu === Menu.AI_CHAT_TERMS)
                ) {
                    // Terms, privacy, CM and AI chat screens show only the opinion button.
                    hide(toolbarHistoryButton, toolbarFaqButton)
                    show(toolbarOpinionButton)
                } else if ((menu === Menu.OPINION) ||
                    menuPath == Menu.OPINION.path
                ) {
                    // The opinion screen hides its own button and shows history and FAQ.
                    hide(toolbarOpinionButton)
                    show(toolbarHistoryButton, toolbarFaqButton)
                } else {
                    // Every other screen shows all three buttons.
                    show(toolbarOpinionButton, toolbarHistoryButton, toolbarFaqButton)
                }
            } else {
                // History and FAQ screens show only the opinion button.
                hide(toolbarHistoryButton, toolbarFaqButton)
                show(toolbarOpinionButton)
            }
        }

        /** 表示するナビゲーションの種類を切り替える  */
        fun switchNavi(
            webMenu: WebMenu,
            menuPath: String,
            webNaviView: BottomNavigationView,
            webNaviHistoryView: BottomNavigationView,
            url: String
        ) {
            // すべてのナビゲーション要素のvisibleをINVISIBLEに変更
            invisible(webNaviView, webNaviHistoryView)
            // Both bars are first made INVISIBLE, which keeps their layout space, and then only
            // the chosen one is shown.
            val navi = getCurrentNavi(webMenu, menuPath, webNaviView, webNaviHistoryView, url)

            // 表示状態に変更
            show(navi)
        }

        /** 表示するナビゲーションを取得する  */
        fun getCurrentNavi(
            webMenu: WebMenu,
            menuPath: String,
            webNaviView: BottomNavigationView,
            webNaviHistoryView: BottomNavigationView,
            url: String
        ): BottomNavigationView {
            // ナビゲーションの切り替え
            if ((webMenu.menu === Menu.HISTORY) ||
                menuPath == Menu.HISTORY.path
            ) { // 「閲覧履歴一覧」専用ナビゲーション
                // The history-style bar is used for history, terms (including both AI chat menus),
                // privacy, the two error files, and URLs that isOriginalAgtLink accepts. The URL
                // is parsed only after the cheaper checks fail.
                return webNaviHistoryView
            } else if ((webMenu.menu === Menu.KIYAKU) || (webMenu.menu === Menu.AI_CHAT_TERMS_AGREEMENT) || (webMenu.menu === Menu.AI_CHAT_TERMS) ||
                menuPath == Menu.KIYAKU.path
            ) { // 「利用規約」専用ナビゲーション
                return webNaviHistoryView
            } else if ((webMenu.menu === Menu.PRIVACY) ||
                menuPath == Menu.PRIVACY.path
            ) { // 「プライバシーポリシー」専用ナビゲーション
                return webNaviHistoryView
            } else if ((Const.URI_FILE_ERROR == url) ||
                (Const.URI_FILE_ERROR_CONNECT == url)
            ) { // エラーファイルも履歴用ナビゲーション
                return webNaviHistoryView
            } else {
                val uri = Uri.parse(url)
                if (webMenu.isOriginalAgtLink(uri)) {
                    return webNaviHistoryView
                }
            }
            // Every remaining case uses the regular web navigation bar.
            return webNaviView
        }

        /** 権限を所得しているか確認  */
        fun hasSelfPermissions(context: Context, vararg permissions: String): Boolean {
            // Returns false at the first permission not granted; with no permissions passed it
            // returns true.
            for (permission in permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /** 許可を取得したかどうか確認  */
        fun checkGrantResults(vararg grantResults: Int): Boolean {
            // Callers must handle the empty case first, since the platform delivers empty results
            // when a permission request is interrupted.
            if (grantResults.isEmpty()) {
                throw IllegalArgumentException("grantResults is empty")
            }
            for (grantResult in grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /** 以前許可を拒否されたかどうか確認  */
        fun shouldShowRequestPermissionRationale(activity: Activity, permission: String): Boolean {
            // Returns true when an earlier request was denied and the system suggests explaining
            // why before asking again.
            return activity.shouldShowRequestPermissionRationale(permission)
        }

        /** checkPermissionを表示  */
        fun showPermissionAlertDialog(fragmentManager: FragmentManager, permission: String) {
            // Shows the settings-prompt dialog under its fixed tag.
            RuntimePermissionAlertDialogFragment.newInstance(permission)
                .show(fragmentManager, RuntimePermissionAlertDialogFragment.TAG)
        }

        /**
         * アプリストアから遷移するためIntentを作成する
         *
         * @param context コンテキスト
         * @param packageName 遷移先アプリのパッケージ名
         *
         * @return Intent
         */
        fun getStoreViewIntent(context: Context, packageName: String): Intent {
            // The store-app URI is tried first; if no activity can handle it, the intent falls
            // back to the store web URL with the same package name.
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW

            // マーケットアプリがあるか判定。なければ、ストアURLに飛ばす
            intent.data = Uri.parse(Const.MARKET_APP_URI + packageName)
            if (!queryIntent(context, intent)) {
                intent.data = Uri.parse(Const.MARKET_STORE_URL + packageName)
            }

            return intent
        }

        /**
         * Intentでの遷移先アプリがあるか判定
         * @param context コンテキスト
         * @param intent Intent
         * @return true:遷移先あり
         */
        private fun queryIntent(context: Context, intent: Intent): Boolean {
            // MATCH_DEFAULT_ONLY counts only activities that declare CATEGORY_DEFAULT, which is
            // what startActivity resolves implicit intents against.
            val resolveInfos = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return resolveInfos.size > 0
        }

        /** ブラウザでURLを開く.  */
        fun startBrowser(context: Context, uri: Uri?): Boolean {
            // Returns true once the view intent is started. If no activity handles it or the
            // launch is refused, it shows the same modal and returns false.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                CommonModalDialog.show(
                    context,
                    R.string.browser_disable_dialog_title,
                    listOf(R.string.browser_disable_dialog_message),
                    CommonModalDialog.ButtonType.OK_CLOSE,
                    null
                )
            } catch (e: SecurityException) {
                CommonModalDialog.show(
                    context,
                    R.string.browser_disable_dialog_title,
                    listOf(R.string.browser_disable_dialog_message),
                    CommonModalDialog.ButtonType.OK_CLOSE,
                    null
                )
            }
            return false
        }

        /**
         * On failure, the same URI string is sent both to the operation log and to a Firebase
         * SELECT_CONTENT event, tagged with the screen name.
         */
        fun startWebBrowser(uri: Uri, context: Context, screenName: String): Boolean {
            if (!startBrowser(context, uri)) {
                TravelkoApp.application.operationService.sendOperationLog(
                    screenName,
                    "browser_disable", uri.toString()
                )
                TravelkoApp.application.logEvent(
                    FirebaseAnalytics.Event.SELECT_CONTENT, bundleOf(
                        FirebaseAnalytics.Param.CONTENT_TYPE to "j_hotel_app_browser_disable_dialog",
                        FirebaseAnalytics.Param.ITEM_ID to uri.toString()
                    )
                )
                return false
            }
            return true
        }


        /**
         * Asks before leaving for the browser. The negative slot holds the yes label and opens the
         * URI with the same failure logging as startWebBrowser; the positive slot holds cancel.
         */
        fun createConfirmedDialog(uri: Uri, context: Context, scnName: String) {
            val builder = AlertDialog.Builder(context, R.style.AppTheme_Dialog)
            builder.setMessage(context.getString(R.string.dialog_open_browser_title))
            builder.setNegativeButton(
                context.getString(R.string.dialog_yes)
            ) { _: DialogInterface?, _: Int ->
                if (!startBrowser(context, uri)) {
                    TravelkoApp.application.operationService.sendOperationLog(
                        scnName,
                        "browser_disable", uri.toString()
                    )
                    TravelkoApp.application.logEvent(
                        FirebaseAnalytics.Event.SELECT_CONTENT, bundleOf(
                            FirebaseAnalytics.Param.CONTENT_TYPE to "j_hotel_app_browser_disable_dialog",
                            FirebaseAnalytics.Param.ITEM_ID to uri.toString()
                        )
                    )
                }
                DLog.d(TAG, "dialog url:$uri")
            }
            builder.setPositiveButton(
                context.getString(R.string.dialog_cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.cancel() }
            val dialog = builder.create()
            // Touches outside the dialog do not close it, so the user must choose a button or
            // press back.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        /*
    * Menuをロード
     */
        fun startMenuActivity(
            menu: Menu?, preMenu: Menu?,
            context: Context, cls: Class<*>?, parameter: MenuParam?
        ) {
            // The receiving activity reads the menu, the previous menu and the parameter back by
            // these three keys; a null value is stored as an absent extra.
            val intent = Intent(context, cls)
            intent.putExtra(Const.BUNDLE_KEY_MENU, menu)
            intent.putExtra(Const.BUNDLE_KEY_PRE_MENU, preMenu)
            intent.putExtra(Const.BUNDLE_KEY_PARAMETER, parameter)
            context.startActivity(intent)
        }

        /**
         * Counts as online only when the active network exists and reports both validated and
         * internet capabilities.
         */
        fun isConnected(): Boolean {
            val network = getActiveNetwork()
            return network != null
                    && network.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && network.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        fun getActiveNetwork(): NetworkCapabilities? {
            val cm =
                TravelkoApp.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Capabilities of the currently active network, or null when there is none.
            return cm.getNetworkCapabilities(cm.activeNetwork)
        }

        /**
         * シェア文字列を作成
         */
        fun createShareText(text: String?, url: String?): String {
            val str = java.lang.StringBuilder()
            if (text != "") {
                str.append(text)
            }
            if (url != "") {
                if (str.length > 0) {
                    str.append("\n")
                }
                str.append(url)
            }
            return str.toString()
        }

        fun isErrorUrl(url: String): Boolean {
            // True for either of the two bundled error-page URLs.
            return Const.URI_FILE_ERROR_CONNECT == url || Const.URI_FILE_ERROR == url
        }

        fun isEmpty(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        // 有効なスキームとドメインか判断する
        fun isTravelkoUri(uri: Uri): Boolean {
            // A URI without a host becomes "", so it never matches either travelko host.
            val host = uri.host ?: ""
            return host == Const.URI_HOST_TRAVELKO_WWW || host == Const.URI_HOST_TRAVELKO_SSL
        }

        // ブラウザなどの別アプリを起動しないとスキームの場合を判断する
        fun isNotDialog(uri: Uri): Boolean {
            // Scheme and host are checked separately: tel and mail schemes, or any of the four
            // listed hosts, return true.
            return Const.URI_SCHEME_TEL == uri.scheme || Const.URI_SCHEME_MAIL == uri.scheme ||
                    Const.URI_HOST_TWITTER == uri.host || Const.URI_HOST_FACEBOOK == uri.host ||
                    Const.URI_HOST_LINE == uri.host || Const.URI_HOST_GOOGLE_MAPS == uri.host
        }

        fun px2Dp(px: Int): Float {
            val density: Float = TravelkoApp.application.resources.displayMetrics.density
            // Adding 0.5 and then truncating rounds to a whole number returned as a Float.
            // Example: at density 2.0, 25 px gives 12.5 + 0.5 = 13.0.
            return (px / density + 0.5f).toInt().toFloat()
        }

        fun dp2Px(dp: Float): Float {
            val density: Float = TravelkoApp.application.resources.displayMetrics.density
            // Rounds the same way. Example: at density 3.0, 10.3 dp gives 30.9 + 0.5 = 31.4,
            // truncated to 31.0.
            return (dp * density + 0.5f).toInt().toFloat()
        }

        fun getDisplaySize(activity: Activity): Point {
            val wm = activity.windowManager
            val display = wm.defaultDisplay
            val point = Point()
            // getSize leaves out areas taken by system decorations; getRealSize below includes
            // them.
            display.getSize(point)
            return point
        }

        /**
         * Lint's API-level check is suppressed for getRealSize.
         */
        @SuppressLint("NewApi")
        fun getRealSize(activity: Activity): Point {
            val wm = activity.windowManager
            val display = wm.defaultDisplay
            val point = Point(0, 0)
            display.getRealSize(point)
            return point
        }

        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 hide the keyboard with no extra conditions.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun isVisibleKeyboard(view: View): Boolean {
            // API 30 and later ask the insets directly whether the IME is visible; older versions
            // treat a positive IME bottom inset as visible, and missing insets as hidden.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.rootWindowInsets.isVisible(WindowInsets.Type.ime())
            } else {
                val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
                (rootWindowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0) > 0
            }
        }

        fun showKeyboard(window: Window, view: View) {
            // The keyboard is requested only if the view actually took focus, and only after a 500
            // ms delay posted on the view.
            val isFocus = view.requestFocus()
            if (isFocus) {
                view.postDelayed({
                    val controller = WindowInsetsControllerCompat(window, view)
                    controller.show(WindowInsetsCompat.Type.ime())
                }, 500L)
            }
        }

        fun URLEncoder(value: String?): String {
            var encodeValue: String
            // Form-encodes the value as UTF-8, or uses "" if that charset is reported unsupported.
            encodeValue = try {
                URLEncoder.encode(value, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                ""
            }
            // Form encoding writes spaces as "+" and leaves "*" and "-" alone, so all three are
            // percent-encoded here. Example: "a b*c-d" becomes "a%20b%2Ac%2Dd". A literal "+" is
            // already "%2B", so only spaces are affected by this replacement.
            encodeValue = encodeValue.replace("+", "%20")
            encodeValue = encodeValue.replace("*", "%2A")
            encodeValue = encodeValue.replace("-", "%2D")
            return encodeValue
        }

        fun encodeUrl(url: String?): String? {
            try {
                // Plain form encoding, without the replacements URLEncoder above makes; if
                // encoding fails, the input is returned unchanged.
                return URLEncoder.encode(url, "utf-8")
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            return url
        }

        fun isVisible(view: View): Boolean {
            return view.visibility == View.VISIBLE
        }

        /**
         * GONE removes the view from layout; INVISIBLE below keeps its space. This overload
         * accepts null and does nothing in that case.
         */
        fun hide(view: View?) {
            view?.visibility = View.GONE
        }

        fun invisible(view: View) {
            view.visibility = View.INVISIBLE
        }

        fun show(view: View) {
            view.visibility = View.VISIBLE
        }

        fun hide(vararg views: View) {
            for (view in views) {
                view.visibility = View.GONE
            }
        }

        fun invisible(vararg views: View) {
            for (view in views) {
                view.visibility = View.INVISIBLE
            }
        }

        fun show(vararg views: View) {
            for (view in views) {
                view.visibility = View.VISIBLE
            }
        }

        /**
         * Looks the child up by id inside frame and makes it visible.
         */
        fun show(frame: View, @IdRes viewId: Int) {
            val view = frame.findViewById<View>(viewId)
            show(view)
        }

        fun show(frame: View, @IdRes vararg viewIds: Int) {
            for (id in viewIds) {
                show(frame, id)
            }
        }

        fun color(@ColorRes id: Int) : Int {
            // Resolved against the application context, so activity theme overlays do not apply.
            return TravelkoApp.application.getColor(id)
        }

        fun string(@StringRes id: Int): String {
            return TravelkoApp.application.resources.getString(id)
        }

        fun string(@StringRes id: Int, vararg formatArgs: Any): String? {
            return TravelkoApp.application.resources.getString(id, *formatArgs)
        }

        /**
         * getDimensionPixelSize rounds the dimension to whole pixels.
         */
        fun dimen(@DimenRes id: Int): Int {
            return TravelkoApp.application.resources.getDimensionPixelSize(id)
        }

        /**
         * One TypedValue shared by all getResource calls, which reads the result right after each
         * resolve.
         */
        private val VALUE_BUFFER = TypedValue()

        fun getResource(context: Context, @AttrRes attr: Int) : Int {
            // Resolves references through the theme and returns the resulting resource id. It
            // throws when the attribute is missing from the theme, and the id is 0 when the
            // attribute holds a plain value.
            if (!context.theme.resolveAttribute(attr, VALUE_BUFFER, true)) {
                throw java.lang.IllegalArgumentException("Failed to resolve theme attribute")
            }
            return VALUE_BUFFER.resourceId
        }

        fun BundleToString(bundle: Bundle?): String? {
            // Serializes the bundle through a Parcel, gzips those bytes and Base64-encodes them.
            // The result is null for null input or on an IOException.
            if (bundle == null) return null
            var result: String? = null
            val parcel = Parcel.obtain()
            try {
                parcel.writeBundle(bundle)
                val baos = ByteArrayOutputStream()
                val gzo =
                    GZIPOutputStream(BufferedOutputStream(baos))
                gzo.write(parcel.marshall())
                // The gzip stream must be closed before the bytes are read, because closing writes
                // the remaining compressed data and the trailer.
                gzo.close()
                result = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // The Parcel goes back to the pool on every path, including failure.
                parcel.recycle()
            }
            return result
        }

        fun StringToBundle(value: String?): Bundle? {
            // Reverses BundleToString: Base64-decode, gunzip in 1 KB chunks until read returns -1,
            // then load the bytes into a Parcel.
            if (value == null) return null
            val parcel = Parcel.obtain()
            try {
                val baos = ByteArrayOutputStream()
                val gzi =
                    GZIPInputStream(ByteArrayInputStream(Base64.decode(value, Base64.DEFAULT)))
                val buffer = ByteArray(1024)
                var len: Int
                while (gzi.read(buffer).also { len = it } != -1) {
                    baos.write(buffer, 0, len)
                }
                gzi.close()
                parcel.unmarshall(baos.toByteArray(), 0, baos.size())
                // unmarshall leaves the read position at the end of the data, so it is reset to 0
                // before the Bundle is read.
                parcel.setDataPosition(0)
                return parcel.readBundle()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                parcel.recycle()
            }
            // Reached only after an IOException; the Parcel has still been recycled.
            return null
        }

        fun createDialog(
            context: Context,
            titleId: Int,
            messageId: Int,
            negativeButtonTextId: Int,
            positiveButtonTextId: Int,
            negativeListener: DialogInterface.OnClickListener?,
            positiveListener: DialogInterface.OnClickListener?,
            dismissListener: DialogInterface.OnDismissListener?
        ): AlertDialog {
            // A title or message id of 0 is skipped. Each button is added only when both its text
            // id is non-zero and its listener is present. The dialog is returned without being
            // shown.
            val builder = AlertDialog.Builder(context, R.style.AppTheme_OSAlertDialog)
            if (titleId != 0) {
                builder.setTitle(titleId)
            }
            if (messageId != 0) {
                builder.setMessage(messageId)
            }
            if (negativeListener != null && negativeButtonTextId != 0) {
                builder.setNegativeButton(negativeButtonTextId, negativeListener)
            }
            if (positiveListener != null && positiveButtonTextId != 0) {
                builder.setPositiveButton(positiveButtonTextId, positiveListener)
            }
            if (dismissListener != null) {
                builder.setOnDismissListener(dismissListener)
            }
            return builder.create()
        }
    }
}
