/*
 * Gathers app-wide constants in one companion object: SharedPreferences file names and keys,
 * review dialog timings, URL query and cookie names, store links, API and URI paths, and the AI
 * chat menu resource table. Most values are compile-time const; the two parsed Uri values and the
 * menu map are built once, when the companion is first used. Changing a preferences file name or
 * key leaves data already saved under the old name unread.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.net.Uri
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu

/**
 * アプリ共通定数
 */
class Const {
    /**
     * The companion makes each value reachable as Const.NAME; const vals are inlined at their call
     * sites, so a changed value only takes effect in code that is recompiled.
     */
    companion object {
        // ========================================================================
        // SharedPreferences ファイル名
        // ========================================================================
        /** 設定 */
        const val PREF_NAME = "jhotel_app_pref"
        /** テストサーバー認証 (clearAll の対象外) */
        const val PREF_NAME_TS_AUTH = "jhotel_app_pref_ts_auth"
        /** WebView 状態 (clearAll の対象外) */
        const val PREF_NAME_WEBVIEW = "jhotel_app_pref_webview"
        /** API 最終更新日時 */
        const val PREF_NAME_API_LAST_UPDATE = "jhotel_app_pref_api_last_update"

        // ========================================================================
        // SharedPreferences キー
        // ========================================================================
        const val PREF_API_VERSION = "api_version"
        /**
         * Plain key names; a key only means something together with the preferences file it is
         * read from, so the same string in two files names two separate values.
         */
        const val PREF_APPLI_VERSION = "appli_version"
        const val PREF_START_NUM = "start_num"
        const val PREF_SESSION_ID = "session_id"
        const val PREF_MARKET_SESSION_ID = "market_session_id"
        /**
         * The time constants in this object are in seconds: MARKET_SESSION_ID_EXPIRE_TIME below is
         * 60 × 30 = 1800 seconds, and REVIEW_DIALOG_COUNT_EXPIRE_TIME is 60 × 60 × 24 × 30 =
         * 2,592,000 seconds.
         */
        const val PREF_MARKET_SESSION_ID_EXPIRE_TIME = "market_session_id_expire_time"
        const val PREF_CUSTOM_USER_AGENT = "custom_user_agent"
        const val PREF_CHIIKI_COUPON_HTML = "chiiki_coupon_html"
        const val PREF_PLAN_CHIIKI_COUPON_HTML = "plan_chiiki_coupon_html"
        const val PREF_KWD_EXCEPT_INDUCTION_NUM = "kwd_except_induction_num"
        const val PREF_KWD_EXCEPT_INDUCTION_DETAIL_NUM = "kwd_except_induction_detail_num"
        const val PREF_ROOM_TYPE_INDUCTION_NUM = "room_type_induction_num"
        const val PREF_ROOM_TYPE_INDUCTION_DETAIL_NUM = "room_type_induction_detail_num"
        const val PREF_TS_AUTH_USER = "ts_auth_user"
        const val PREF_TS_AUTH_PASS = "ts_auth_pass"
        const val PREF_LAST_OPERATION_TIME = "last_operation_time"
        /** WebView 状態 (キーは "<prefix>_<番号>") */
        const val PREF_WEBVIEW_STATE = "webview_state"
        /** WebView タグ (キーは "<prefix>_<番号>") */
        const val PREF_WEBVIEW_TAG = "webview_tag"
        const val PREF_UPDATE_BEFORE_VERSION_CODE = "update_before_version_code"
        const val PREF_UPDATE_PUSH_RC = "update_push_rc"
        const val PREF_UPDATE_DIALOG_SHOWED = "update_dialog_showed"
        const val PREF_REVIEW_DIALOG_AGT_LINK = "review_dialog_agt_link"
        const val PREF_REVIEW_DIALOG_DATA = "review_dialog_data"
        const val PREF_REVIEW_DIALOG_DISPLAY = "review_dialog_display"
        const val PREF_REVIEW_DIALOG_STOP = "review_dialog_stop"
        const val PREF_SAVE_SEARCH_CONDITION_EXPIRE_TIME = "save_search_condition_expire_time"
        const val PREF_SAVE_SEARCH_CONDITION_URL = "save_search_condition_url"
        const val PREF_AICHAT_AGREE_TERMS = "aichat_agree_terms"
        const val PREF_AICHAT_MESSAGE_SEND_COUNT = "aichat_message_send_count"
        const val PREF_AICHAT_USED_THREAD_ID = "aichat_used_thread_id"

        // ========================================================================
        // レビューダイアログ
        // ========================================================================
        /** 表示履歴 (mktId) の有効期間 (秒): 30日 */
        const val REVIEW_DIALOG_COUNT_EXPIRE_TIME = 60L * 60 * 24 * 30
        /** 代理店遷移からレビュー対象になるまでの時間 (秒): 1分 */
        const val REVIEW_DIALOG_COUNT_AGT_LINK_LIMIT_TIME = 60L
        /** 表示に必要な mktId 数 (これ以上で表示) */
        const val REVIEW_DIALOG_DISP_COUNT = 2
        /** アップデート時に表示履歴を初期化するか */
        const val REVIEW_DIALOG_INIT = true
        /**
         * Key names inside one review history entry; code that writes entries and code that reads
         * them must use these same strings, or saved entries lose those fields.
         */
        const val REVIEW_DICTIONARY_KEY_TIME = "time"
        const val REVIEW_DICTIONARY_KEY_MKTID = "mkt_id"
        const val REVIEW_DICTIONARY_KEY_MENU = "menu"

        // ========================================================================
        // URL パラメータ・Cookie
        // ========================================================================
        const val MOBILE_APP_F_KEY = "mobile_app_f"
        /**
         * Each _VAL_ constant is the fixed value sent with the _KEY constant just above it, for
         * example mobile_app_f=android.
         */
        const val MOBILE_APP_F_VAL_ANDROID = "android"
        const val SESSION_F_KEY = "session_f"
        const val MKT_SID_F_KEY = "mkt_sid_f"
        const val DISPLAY_F_KEY = "display_f"
        const val DISPLAY_F_VAL_SP = "sp"
        const val APP_VERSION_F_KEY = "app_version_f"
        const val GA_UTM_SOURCE_KEY = "utm_source"
        const val GA_UTM_SOURCE_VAL_TRAVELKO = "travelko"
        const val GA_UTM_MEDIUM_KEY = "utm_medium"
        const val GA_UTM_MEDIUM_VAL_APP_ANDROID = "app_android"
        const val COOKIE_SESSION_F_KEY = "session_f"
        /**
         * The cookie names equal the query names above but are separate constants. COOKIE_FORMAT
         * below fills its five %s in order, so (session_f, A, mkt_sid_f, B, host) gives
         * "session_f=A; mkt_sid_f=B; domain=host".
         */
        const val COOKIE_MKT_SID_F_KEY = "mkt_sid_f"
        /** key1, value1, key2, value2, domain */
        const val COOKIE_FORMAT = "%s=%s; %s=%s; domain=%s"
        /** mkt_sid_f の有効期間 (秒): 30分 */
        const val MARKET_SESSION_ID_EXPIRE_TIME = 60L * 30
        /**
         * An IANA zone ID; if it were misspelt, TimeZone.getTimeZone would quietly return GMT
         * instead of failing, so it must keep this exact spelling.
         */
        const val TIME_ZONE_ASIA_TOKYO = "Asia/Tokyo"
        /** スマートホンTOP のメニュー種別 */
        const val TOP_TYPE_SP = "sp"

        // ========================================================================
        // Intent / Bundle キー
        // ========================================================================
        const val BUNDLE_KEY_MENU = "menu"
        /**
         * BUNDLE_KEY_MENU has the same string, "menu", as REVIEW_DICTIONARY_KEY_MENU; the two only
         * collide if both are put into the same map.
         */
        const val BUNDLE_KEY_PRE_MENU = "pre_menu"
        const val BUNDLE_KEY_PARAMETER = "parameter"

        // ========================================================================
        // ストア
        // ========================================================================
        const val MARKET_APP_URI = "market://details?id="
        /**
         * The market: URI opens the Play Store app, and the https URL is the web form of the same
         * page. Both end in id=, so a package name must be appended, as MARKET_APP_URI_UPDATE
         * does.
         */
        const val MARKET_STORE_URL = "https://play.google.com/store/apps/details?id="
        /**
         * Concatenated at compile time from BuildConfig.APPLICATION_ID, so each build with its own
         * application ID links to its own store page.
         */
        const val MARKET_APP_URI_UPDATE = MARKET_APP_URI + BuildConfig.APPLICATION_ID

        // ========================================================================
        // API
        // ========================================================================
        /** ページお知らせ API のパス */
        const val API_PAGE_ANNOUNCE = "/api/json/page_announce/"

        // ========================================================================
        // URI
        // ========================================================================
        /** ローカルエラーページ */
        const val URI_FILE_ERROR = "file:///android_asset/error.html"
        /** ローカルエラーページ (接続エラー) */
        const val URI_FILE_ERROR_CONNECT = "file:///android_asset/error_connect.html"

        /** BuildConfig.TRAVELKO_WWW_URL のホスト */
        const val URI_HOST_TRAVELKO_WWW = "www.travel-site.example"
        /** BuildConfig.TRAVELKO_SSL_URL のホスト */
        const val URI_HOST_TRAVELKO_SSL = "ssl.travel-site.example"
        @JvmField
        val URI_TRAVELKO_WWW: Uri = Uri.parse(BuildConfig.TRAVELKO_WWW_URL)
        /**
         * Its host is meant to equal URI_HOST_TRAVELKO_SSL, but nothing here ties the two
         * together, so a change to one has to be mirrored in the other.
         */
        @JvmField
        val URI_TRAVELKO_SSL: Uri = Uri.parse(BuildConfig.TRAVELKO_SSL_URL)

        /**
         * Bare hosts and schemes for comparison with a parsed Uri's host or scheme; schemes have
         * no colon, so the value is tel, not tel:.
         */
        const val URI_HOST_TWITTER = "twitter.com"
        const val URI_HOST_FACEBOOK = "www.facebook.com"
        const val URI_HOST_LINE = "line.me"
        const val URI_HOST_GOOGLE_MAPS = "maps.google.com"
        const val URI_SCHEME_TEL = "tel"
        const val URI_SCHEME_MAIL = "mailto"

        /** 二階層メニューパスのモジュール (WebMenu.getMenuPath) */
        const val URI_PATH_APP_MODULE = "app"
        /**
         * Module names, the first segment of a two-level menu path: in "site/announce" the module
         * is "site".
         */
        const val URI_PATH_SITE_MODULE = "site"
        const val URI_PATH_OPINION_MODULE = "opinion"
        const val URI_PATH_INFO_MODULE = "info"

        /** サイト内ページのメニューパス (WebMenu.getMenuPath の戻り値) */
        const val URI_PATH_SITE_ANNOUNCE = "site/announce"
        /** 代理店へのご意見 (OPINION として扱う) */
        const val URI_PATH_SITE_OPINION_AGENT = "opinion/agent"
        /**
         * Full paths, module plus page, compared with what WebMenu.getMenuPath returns;
         * "info/etsuran.html" keeps its .html suffix, so it only matches a path that includes the
         * suffix.
         */
        const val URI_PATH_SITE_CLIP = "site/clip"
        /** 注意事項 (KIYAKU として扱う) */
        const val URI_PATH_SITE_CHUI = "site/chui"
        /** 規約 (KIYAKU として扱い、アプリの利用規約ページを読み込む) */
        const val URI_PATH_SITE_KIYAKU = "site/kiyaku"
        /** サイト閲覧推奨環境 (BROWSING_ENV) */
        const val URI_PATH_SITE_INFO_ETSURAN = "info/etsuran.html"

        /** 代理店遷移パス (パスセグメント) */
        const val URI_PATH_AGT_LINK = "agt_link"
        /**
         * These are single path segments, not full paths; agt_link is a prefix of the other two,
         * so a startsWith check against it would also match them.
         */
        const val URI_PATH_AGT_LINK_BLANK = "agt_link_blank"
        const val URI_PATH_AGT_LINK_OTHER = "agt_link_other"

        // ========================================================================
        // AIチャット
        // ========================================================================
        /**
         * AIチャット回答の旅行商品メニュー: [表示名 string, アイコン drawable, 表示名の開始マージン dimen]
         */
        val AI_CHAT_MENU_MAP: Map<Menu, Array<Int>> = mapOf(
            Menu.J_HOTEL to arrayOf(R.string.menu_title_j_hotel_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
            Menu.J_TOUR to arrayOf(R.string.menu_title_j_tour_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
            Menu.J_AIR to arrayOf(R.string.menu_title_j_air_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
            Menu.J_DP to arrayOf(R.string.menu_title_j_dp_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
            Menu.W_HOTEL to arrayOf(R.string.menu_title_w_hotel_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
            Menu.W_TOUR to arrayOf(R.string.menu_title_w_tour_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
            Menu.W_AIR to arrayOf(R.string.menu_title_w_air_one_line, R.drawable.ai_chat_menu_icon, R.dimen.ai_chat_menu_name_margin_start),
        )
    }
}
