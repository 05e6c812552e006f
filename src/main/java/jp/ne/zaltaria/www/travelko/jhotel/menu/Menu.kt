/*
 * Defines the app's fixed catalogue of menu entries. Each entry carries a display name, one-line
 * and two-line titles, a site path or full URL, a type ("web", "app", "native", "responsive" and
 * others), a group that places it in menu sections, and logging action and path values. The
 * constructors fill these from literal strings or from string resources read through
 * TravelkoApp.application, so the application object must be ready before the enum is first
 * touched. Instance members map an incoming path to an entry and pick labels, and companion
 * functions filter values() by type or group to build menu lists.
 */
package jp.ne.zaltaria.www.travelko.jhotel.menu

import androidx.annotation.StringRes
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils.Companion.string

/**
 * Declaration order matters: every companion list walks values(), so entries appear in menus in
 * the order written here, and getPathMenu returns the first entry whose path matches.
 */
enum class Menu {
    /**
     * SPLASH has an empty path and an empty type, so isMatch is false for it and it gets no web
     * label. Its group is also empty, so no group list picks it up.
     */
    SPLASH("", "", "", "", "", ""),

    // アプリトップ
    TOP("アプリトップへ", "", "app", "", "top", ""),

    // アップデート
    UPDATE("アップデート", "app/update", "app", "", "update", ""),

    /**
     * The type "view_page_on_web" is none of "web", "native" or "", so isShowWebLabel is true for
     * this entry. Its empty path keeps it from matching in isMatch.
     */
    VIEW_PAGE_ON_WEB("閲覧中のページをWEB版で見る", "", "view_page_on_web", "", "view_page_on_web", ""),

    // 不具合・ご意見
    OPINION(
        "不具合・ご意見",
        string(R.string.menu_title_opinion_one_line),
        string(R.string.menu_title_opinion_two_lines),
        "opinion/form", "web", "tools", "opinion", ""
    ),

    /**
     * This entry and OPINION_THANKS share OPINION's name, titles, group and logAction and differ
     * only by path. Only OPINION is also matched by the opinion agent path in isMatch.
     */
    OPINION_CONFIRM(
        "不具合・ご意見",
        string(R.string.menu_title_opinion_one_line),
        string(R.string.menu_title_opinion_two_lines),
        "opinion/confirm", "web", "tools", "opinion", ""
    ),

    OPINION_THANKS(
        "不具合・ご意見",
        string(R.string.menu_title_opinion_one_line),
        string(R.string.menu_title_opinion_two_lines),
        "opinion/thanks", "web", "tools", "opinion", ""
    ),

    // 履歴・お気に入り
    HISTORY("履歴・お気に入り", "history", "web", "tools", "history", ""),

    // FAQ
    FAQ("トラベルコQ&A", "faq", "web", "tools", "faq", ""),

    // お知らせ
    KANKO_SHIEN_INFO(
        "お知らせ",
        "announce/1460",
        "web",
        "japan",
        "zenkoku_shien",
        "announce/1460/"
    ),

    // 国内ホテル
    J_HOTEL(
        "国内ホテル",
        string(R.string.menu_title_j_hotel_one_line),
        string(R.string.menu_title_j_hotel_one_line),
        "j_hotel", "web", "japan", "j_hotel", ""
    ),

    // 国内航空券
    J_AIR(
        "国内格安航空券",
        string(R.string.menu_title_j_air_one_line),
        string(R.string.menu_title_j_air_two_lines),
        "j_air", "web", "japan", "j_air", ""
    ),

    // 国内ツアー
    J_TOUR(
        "国内ツアー",
        string(R.string.menu_title_j_tour_one_line),
        string(R.string.menu_title_j_tour_two_lines),
        "j_tour", "web", "japan", "j_tour", ""
    ),

    // 国内航空券+ホテル
    J_DP(
        "国内航空券＋ホテル",
        string(R.string.menu_title_j_dp_one_line),
        string(R.string.menu_title_j_dp_two_lines),
        "j_dp", "web", "japan", "j_dp", ""
    ),

    // 新幹線・JR特急＋ホテル
    J_TRAINDP(
        "新幹線・JR特急＋ホテル",
        string(R.string.menu_title_j_traindp_one_line),
        string(R.string.menu_title_j_traindp_two_lines),
        "j_traindp", "web", "japan", "j_traindp", ""
    ),

    // 国内レンタカー
    J_RENTACAR(
        "国内レンタカー",
        string(R.string.menu_title_j_rentacar_one_line),
        string(R.string.menu_title_j_rentacar_two_lines),
        "j_rentacar", "web", "japan", "j_rentacar", ""
    ),

    // 高速バス・夜行バス
    J_BUS(
        "高速バス・夜行バス",
        string(R.string.menu_title_j_bus_one_line),
        string(R.string.menu_title_j_bus_two_lines),
        "j_bus", "web", "japan", "j_bus", ""
    ),

    // 遊び・体験
    J_OPIONAL(
        "遊び・体験",
        "j_optional", "web", "japan", "j_optional", ""
    ),

    // 日帰りバスツアー
    J_BUSTOUR(
        "日帰りバスツアー",
        string(R.string.menu_title_j_bustour_one_line),
        string(R.string.menu_title_j_bustour_two_lines),
        "j_bustour", "web", "japan", "j_bustour", ""
    ),

    // ファイナルコール（直前割）
    J_FINAL(
        "ファイナルコール( 直前割 )",
        string(R.string.menu_title_j_final_one_line),
        string(R.string.menu_title_j_final_one_line),
        "final/japan", "web", "japan", "j_final", ""
    ),

    // 国内観光スポット
    J_SPOT(
        "国内観光スポット",
        string(R.string.menu_title_j_spot_one_line),
        string(R.string.menu_title_j_spot_two_lines),
        "j_spot", "web", "guide", "j_spot", ""
    ),

    // まとめ記事
    J_MATOME(
        "国内まとめ記事",
        string(R.string.menu_title_matome_one_line),
        string(R.string.menu_title_matome_two_lines),
        "matome/list/38434", "web", "japan", "j_matome", "matome/list/38434/"
    ),

    // 旅行割引について
    CHIIKI_COUPON(
        "旅行割引について",
        "matome/articles/j573", "web", "guide", "chiiki_coupon", "matome/articles/j573/"
    ),

    // GoToトラベル再開について
    GO_TO_TRAVEL_RESTART(
        "GoToトラベル再開について",
        "matome/articles/go-to-campaign", "web", "japan", "go_to_travel_restart", "matome/articles/go-to-campaign/"
    ),

    // 全国旅行支援について
    KANKO_SHIEN(
        "全国旅行支援について",
        "matome/articles/chiiki-kanko-shien2021", "web", "", "kanko_shien", "matome/articles/chiiki-kanko-shien2021/"
    ),

    // コロナによる入国制限
    COVID19_TRAVEL(
        "コロナによる入国制限",
        "matome/articles/701", "web", "world", "covid19_travel", "matome/articles/701/"
    ),

    // 海外オンライン体験ツアー
    W_ONLINETOUR(
        "海外オンライン体験ツアー",
        string(R.string.menu_title_w_online_tour_one_line),
        string(R.string.menu_title_w_online_tour_two_lines),
        "w_online_tour", "web", "world", "w_online_tour", ""
    ),

    // 海外ホテル
    W_HOTEL(
        "海外ホテル",
        "w_hotel", "web", "world", "w_hotel", ""
    ),

    // 海外航空券
    W_AIR(
        "海外格安航空券",
        string(R.string.menu_title_w_air_one_line),
        string(R.string.menu_title_w_air_two_lines),
        "w_air", "web", "world", "w_air", ""
    ),

    // 海外ツアー
    W_TOUR(
        "海外ツアー",
        "w_tour", "web", "world", "w_tour", ""
    ),

    // 海外航空券＋ホテル
    W_DP(
        "海外航空券＋ホテル",
        string(R.string.menu_title_w_dp_one_line),
        string(R.string.menu_title_w_dp_two_lines),
        "w_dp", "web", "world", "w_dp", ""
    ),

    // 海外オプショナルツアー
    W_OPIONAL(
        "海外オプショナルツアー",
        string(R.string.menu_title_w_optional_one_line),
        string(R.string.menu_title_w_optional_two_lines),
        "w_optional", "web", "world", "w_optional", ""
    ),

    // 海外Wi-Fiレンタル
    W_WIFI(
        "海外Wi-Fiレンタル",
        string(R.string.menu_title_w_wifi_one_line),
        string(R.string.menu_title_w_wifi_two_lines),
        "w_wifi", "web", "world", "w_wifi", ""
    ),

    // 海外旅行保険 比較
    W_INSURANCE(
        "海外旅行保険 比較",
        string(R.string.menu_title_w_insurance_one_line),
        string(R.string.menu_title_w_insurance_two_lines),
        "w_insurance", "web", "world", "w_insurance", ""
    ),

    // ファイナルコール（直前割）
    W_FINAL(
        "ファイナルコール( 直前割 )",
        string(R.string.menu_title_w_final_one_line),
        string(R.string.menu_title_w_final_one_line),
        "final/world", "web", "world", "w_final", ""
    ),

    // トラベルコまとめ
    MATOME(
        "トラベルコまとめ",
        string(R.string.menu_title_matome_one_line),
        string(R.string.menu_title_matome_two_lines),
        "matome", "web", "guide", "matome", ""
    ),

    // 海外観光スポット
    W_SPOT(
        "海外観光スポット",
        "w_spot", "web", "", "w_spot", ""
    ),

    // 海外まとめ記事
    W_MATOME(
        "海外まとめ記事",
        string(R.string.menu_title_matome_one_line),
        string(R.string.menu_title_matome_two_lines),
        "matome/list/39334", "web", "world", "w_matome", "matome/list/39334/"
    ),

    // 海外現地クチコミ
    W_REVIEW(
        "海外現地クチコミ",
        string(R.string.menu_title_w_review_one_line),
        string(R.string.menu_title_w_review_two_lines),
        "w_review", "web", "guide", "w_review", ""
    ),

    // 執筆ガイド
    REVIEW_WRITER(
        "執筆ガイド",
        "review/writer", "web", "", "", ""
    ),

    // 国内レストランまとめ
    RESTAURANT(
        "国内レストランまとめ",
        string(R.string.menu_title_matome_one_line),
        string(R.string.menu_title_matome_two_lines),
        "matome/list/39344", "web", "guide", "restaurant_matome", "matome/list/39344/"
    ),

    // 特派員ブログ
    BLOG(
        "特派員ブログ",
        string(R.string.menu_title_blog_one_line),
        string(R.string.menu_title_blog_two_lines),
        "blog", "web", "guide", "blog", ""
    ),

    // トラベルQuestion!
    QUESTION(
        "トラベルQuestion!",
        "matome/list/39392",
        "responsive",
        "guide",
        "question",
        ""
    ),

    // 海外都市情報
    W_GUIDE(
        "海外都市情報",
        string(R.string.menu_title_w_guide_one_line),
        string(R.string.menu_title_w_guide_two_lines),
        "w_guide", "web", "guide", "w_guide", ""
    ),

    // テレビCM情報
    CMINFO(
        "テレビCM情報",
        "https://m.youtube.com/channel/UCexample000000000000000",
        "responsive", "guide", "sns_youtube", ""
    ),

    // トラベルコトップページですべてを見る
    TOP_WEB(
        "トラベルコトップページですべてを見る",
        "", "sp", "", "web_top", ""
    ),

    // トラベルコ公式SNS
    SNS(
        "トラベルコ公式SNS",
        "", "sns", "sns", "", ""
    ),
    /**
     * The SNS entries hold full external URLs in path and use type "responsive", so isShowWebLabel
     * is true for them. Their group "sns" is also the SNS entry's group, so
     * getSlideMenuGroup("sns") returns SNS followed by these five.
     */
    TWITTER(
        "twitter", "http://twitter.com/example_travel", "responsive", "sns", "sns_twitter", ""
    ),
    FACEBOOK(
        "facebook", "http://www.facebook.com/example_travel", "responsive", "sns", "sns_facebook", ""
    ),
    PINTEREST(
        "pinterest", "https://www.pinterest.com/example_travel/", "responsive", "sns", "sns_pinterest", ""
    ),
    INSTAGRAM(
        "instagram", "https://instagram.com/example_travel_official/", "responsive", "sns", "sns_instagram",
        ""
    ),
    YOUTUBE(
        "youtube", "https://m.youtube.com/channel/UCexample000000000000000", "responsive", "sns",
        "sns_youtube", ""
    ),

    // メール通知
    MAILMAGA(
        "メールマガジン登録",
        string(R.string.menu_title_mailmaga_one_line),
        string(R.string.menu_title_mailmaga_two_lines),
        "mailmaga", "web", "mailmaga", "mailmaga", ""
    ),

    // 利用規約
    KIYAKU(
        "利用規約", "app/kiyaku", "web", "about", "kiyaku", ""
    ),

    // プライバシーポリシー
    PRIVACY(
        "プライバシーポリシー", "site/privacy", "web", "about", "privacy", ""
    ),

    // 著作権情報
    LICENSE(
        "著作権情報", "app/license", "app", "about", "license", ""
    ),

    // テレビCM情報
    CM(
        "テレビCM情報", "cm", "web", "about", "cm", ""
    ),

    // トラベルコを応援する
    EVALUATE("トラベルコを応援する", "", "native", "about", "evaluate", ""),

    // 運営会社
    OPERATING_COMPANY(
        "運営会社", "https://www.operator.example/", "responsive", "about", "", ""
    ),

    // 掲載旅行会社情報
    COMPANY(
        "掲載旅行会社情報",
        string(R.string.menu_title_company_one_line),
        string(R.string.menu_title_company_one_line),
        "company", "web", "guide", "company", ""
    ),

    // お知らせ
    ANNOUNCE(
        "お知らせ",
        "announce",
        "web",
        "",
        "page_announce",
        ""
    ),

    /**
     * This entry shares path "announce" with ANNOUNCE and differs only in logAction.
     * isMatch("announce") is true for both, while getPathMenu("announce") returns ANNOUNCE because
     * it is declared first.
     */
    GOTOCAMPAIGN(
        "お知らせ", "announce", "web", "", "goto_announce", ""
    ),

    // アプリから直接履歴画面を開く
    SEARCH_HISTORY_LINK(
        "履歴・お気に入り", "history", "web", "tools", "search_history_link", ""
    ),

    // サイト閲覧推奨環境
    BROWSING_ENV(
        "サイト閲覧推奨環境", "info/etsuran.html", "web", "about", "", ""
    ),

    /**
     * An explicit logPath is passed, so logPath stays "nikkei" and is not replaced by the path
     * "award2024".
     */
    NIKKEI_TRENDY(
        "2024.2 日経トレンディで総合力BESTを獲得", "award2024", "responsive", "about", "nikkei",
        "nikkei"
    ),
    ORICON(
        "2024.3 オリコン顧客満足度®調査「航空券・ホテル 比較サイト」全ランキングで1位を獲得",
        "award2024/oricon.html",
        "responsive",
        "about",
        "oricon",
        "oricon"
    ),
    // AIチャット

    AI_CHAT(
        string(R.string.menu_title_ai_chat), "app/aichat", "native", "", "ai_chat", "ai_chat"
    ),

    // AIチャット利用規約同意画面
    AI_CHAT_TERMS_AGREEMENT(
        string(R.string.menu_title_ai_chat), "app/ai/agreement", "web", "", "app_ai_agreement",
        "app/ai/agreement"
    ),

    // AIチャット利用規約
    AI_CHAT_TERMS(
        string(R.string.menu_title_ai_chat), "app/ai/terms", "web", "", "app_ai_terms",
        "app/ai/terms"
    ),

    // 取扱保険会社一覧
    INSURANCE_COMPANY_LIST(
        "取扱保険会社一覧", "site/insurance_company_list", "web", "about", "", ""
    ),

    // メニュー
    MENU(
        "メニュー", "app/menu", "app", "", "menu", ""
    );

    val menuName: String
    val oneLineTitle: String
    val twoLinesTitle: String
    /**
     * Site path relative to the site root, or a full URL for external links. isMatch and
     * getPathMenu compare against it with exact string equality.
     */
    val path: String
    /**
     * Drives the label getters and the getNativeMenu / getWebMenu filters. The comparisons are
     * exact and case-sensitive.
     */
    val type: String
    /**
     * Section key used by getTopMenuGroup, getTopGuideMenuGroup and getSlideMenuGroup. An empty
     * group keeps an entry out of all of them.
     */
    val group: String
    val logAction: String
    /**
     * Always non-empty when path is non-empty, because every constructor falls back to path when
     * it is given an empty logPath.
     */
    val logPath: String

    /**
     * Six-argument literal form: the single name is reused for menuName and for both titles.
     * J_OPIONAL, for example, shows "遊び・体験" everywhere.
     */
    private constructor(
        name: String, path: String, type: String, group: String, logAction: String,
        logPath: String
    ) {
        menuName = name
        oneLineTitle = name
        twoLinesTitle = name
        this.path = path
        this.type = type
        this.group = group
        this.logAction = logAction
        // Example: J_HOTEL passes "" and logs "j_hotel", while KANKO_SHIEN_INFO passes
        // "announce/1460/" and keeps the trailing slash that its path "announce/1460" lacks.
        this.logPath = if (logPath.isEmpty()) path else logPath
    }

    /**
     * The name is read from resources when the enum class is initialised. All three titles get the
     * same localized string, resolved once for each field.
     */
    private constructor(
        @StringRes nameResourceId: Int, path: String, type: String, group: String,
        logAction: String, logPath: String
    ) {
        menuName = TravelkoApp.application.resources.getString(nameResourceId)
        oneLineTitle = TravelkoApp.application.resources.getString(nameResourceId)
        twoLinesTitle = TravelkoApp.application.resources.getString(nameResourceId)
        this.path = path
        this.type = type
        this.group = group
        this.logAction = logAction
        this.logPath = if (logPath.isEmpty()) path else logPath
    }

    /**
     * Only the name comes from a resource here; the one-line and two-line titles are taken as
     * given strings.
     */
    private constructor(
        @StringRes nameResourceId: Int, oneLineTitle: String, twoLinesTitle: String, path: String,
        type: String, group: String, logAction: String, logPath: String
    ) {
        menuName = TravelkoApp.application.resources.getString(nameResourceId)
        this.oneLineTitle = oneLineTitle
        this.twoLinesTitle = twoLinesTitle
        this.path = path
        this.type = type
        this.group = group
        this.logAction = logAction
        this.logPath = if (logPath.isEmpty()) path else logPath
    }

    /**
     * Eight-argument literal form used by most entries. Some entries, such as J_HOTEL, J_FINAL and
     * COMPANY, pass the same string for both titles.
     */
    private constructor(
        name: String, oneLineTitle: String, twoLinesTitle: String, path: String, type: String,
        group: String, logAction: String, logPath: String
    ) {
        menuName = name
        this.oneLineTitle = oneLineTitle
        this.twoLinesTitle = twoLinesTitle
        this.path = path
        this.type = type
        this.group = group
        this.logAction = logAction
        this.logPath = if (logPath.isEmpty()) path else logPath
    }

    /**
     * Tells whether an incoming path selects this entry. Null or empty input and entries with an
     * empty path never match; an exact path match wins. Two special paths are then redirected: the
     * opinion agent path selects OPINION, and the CHUI or KIYAKU path constants select KIYAKU.
     * Example: KIYAKU.isMatch("app/kiyaku") is true through the exact match, and
     * OPINION.isMatch(Const.URI_PATH_SITE_OPINION_AGENT) is true through the redirect.
     */
    open fun isMatch(menuPath: String?): Boolean {
        if ((menuPath == null) || menuPath.isEmpty()) return false
        if (path.isEmpty()) return false
        if (path == menuPath) return true
        if (Const.URI_PATH_SITE_OPINION_AGENT == menuPath) {
            if (this == OPINION) return true
        }
        // After the checks above, this is the last chance to match. Any other entry, or any other
        // path, falls through to false.
        return if ((Const.URI_PATH_SITE_CHUI == menuPath) || (Const.URI_PATH_SITE_KIYAKU == menuPath)) {
            this == KIYAKU
        } else false
    }

    // 新着ラベルをつける
    val isShowNewLabel: Boolean
        get() {
            // Only W_INSURANCE gets the "new" label; changing which entry is flagged means editing
            // this comparison.
            return this == W_INSURANCE
        }

    ///////////////////////////////////////////////////////////////////////////
    // ラベル設定
    ///////////////////////////////////////////////////////////////////////////
    val isShowPCLabel: Boolean
        get() {
            return type == "pc"
        }

    /**
     * True for types such as "app", "responsive", "sp" and "sns", and false for "web", "native"
     * and the empty type. LICENSE ("app") and CMINFO ("responsive") are excluded by name first. So
     * TOP, MENU, TOP_WEB and TWITTER show the label, while J_HOTEL, EVALUATE and SPLASH do not.
     */
    val isShowWebLabel: Boolean
        get() {
            if (this == LICENSE) return false
            if (this == CMINFO) return false
            if (type == "web") return false
            if (type == "native") return false
            return if (type == "") false else true
        }

    companion object {
        /**
         * Builds a new list on each call of the entries whose type is "native", in declaration
         * order, which here gives EVALUATE, AI_CHAT.
         */
        fun getNativeMenu(): List<Menu> {
            val list = ArrayList<Menu>()
            for (menu in values()) {
                if (menu.type == "native") list.add(menu)
            }
            return list
        }

        /**
         * Same walk as getNativeMenu but for type "web", which covers most service, article and
         * about entries, including the three opinion steps.
         */
        fun getWebMenu(): List<Menu> {
            val list = ArrayList<Menu>()
            for (menu in values()) {
                if (menu.type == "web") list.add(menu)
            }
            return list
        }

        /**
         * Collects the "japan" and "world" groups interleaved in declaration order, so domestic
         * entries come first. Non-service entries tagged with these groups, such as
         * KANKO_SHIEN_INFO, J_MATOME and COVID19_TRAVEL, are included as well.
         */
        fun getTopMenuGroup(): List<Menu> {
            val list = ArrayList<Menu>()
            for (menu in values()) {
                if ((menu.group == "japan") || (menu.group == "world")) list.add(menu)
            }
            return list
        }

        /**
         * Returns the "guide" group in declaration order, from J_SPOT through COMPANY.
         */
        fun getTopGuideMenuGroup(): List<Menu> {
            val list = ArrayList<Menu>()
            for (menu in values()) {
                if (menu.group == "guide") list.add(menu)
            }
            return list
        }

        /**
         * Filters by the given group, with one extra rule: the entry whose path is exactly
         * "matome" (MATOME) is never put in the world list and is always put in the guide list.
         * Entries with paths like "matome/list/39334" are not affected and follow their own group,
         * so W_MATOME still appears under "world".
         */
        fun getSlideMenuGroup(group: String): List<Menu> {
            val list = ArrayList<Menu>()
            for (menu in values()) {
                // まとめは guide のみに含める
                if ((group == "world") && (menu.path == "matome")) continue
                if ((group == "guide") && (menu.path == "matome")) {
                    list.add(menu)
                    continue
                }
                if (menu.group == group) list.add(menu)
            }
            return list
        }

        /**
         * The getter builds a new fixed list on each access. It is independent of group or type,
         * so new entries must be added here by hand.
         */
        val historyMenuList: List<Menu>
            get() = listOf(
                J_HOTEL, J_AIR, J_TOUR, J_DP, W_HOTEL, W_AIR, W_TOUR
            )

        /**
         * Fixed order, not declaration order: for example J_BUSTOUR comes before J_BUS and
         * J_OPIONAL, and W_ONLINETOUR is last.
         */
        val faqMenuList: List<Menu>
            get() = listOf(
                J_HOTEL, J_AIR, J_TOUR, J_DP, J_TRAINDP, J_BUSTOUR, J_BUS, J_OPIONAL, J_RENTACAR,
                W_HOTEL, W_AIR, W_TOUR, W_DP, W_OPIONAL, W_WIFI, W_INSURANCE, W_ONLINETOUR
            )

        /**
         * Linear search that returns the first entry whose path equals the argument, or null if
         * none does. Unlike isMatch it does not reject an empty argument: getPathMenu("") returns
         * SPLASH, the first entry with an empty path. getPathMenu("history") returns HISTORY
         * rather than SEARCH_HISTORY_LINK.
         */
        fun getPathMenu(path: String): Menu? {
            for (menu in values()) {
                if (path == menu.path) return menu
            }
            return null
        }
    }
}
