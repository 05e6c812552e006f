/*
 * Decides which header buttons and links a page shows by matching the URI path against every
 * entry's full-match pattern, built from menu path segments. SHARE, FIXED_FOOTER and
 * FAVORITES_CLEAR switch a Boolean on HeaderFooter on or off. SEARCH_HISTORY yields a label and
 * history link only when remote config also allows the path. The other entries offer a label and
 * link to a sibling menu. Labels are read from string resources once, when the enum is
 * initialised, and the HeaderFooter passed in is updated and returned.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.data

import android.net.Uri
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.models.data.ShowSearchHistory
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import kotlin.text.Regex

/**
 * ヘッダーボタンの表示/非表示を設定
 * @param pattern : 対象パスの正規表現
 * @param text : 表示名
 * @param url : リンク先
 */
enum class HeaderButton(val pattern: String, val text: String?, var url: String?) {
    // 共有ボタン
    SHARE("^/(.+/list|${Menu.J_FINAL.path}|${Menu.W_FINAL.path}|${Menu.MATOME.path}|${Menu.MATOME.path}/list/.+|${Menu.W_REVIEW.path}/[A-Z]{3}/(restaurant|hotel|sightseeing|shopping|danger|model_plan)|review/writer|${Menu.BLOG.path}|${Menu.W_GUIDE.path}|${Menu.COMPANY.path}|${Menu.W_TOUR.path}/list/\\d+|${Menu.W_TOUR.path}/list/\\d+/\\d+|${Menu.W_TOUR.path}/list/\\d+/\\d+/\\d+|${Menu.J_RENTACAR.path}/location)/$", null, null),
    // 履歴、マップ、ご意見・ご要望、よくあるお問い合わせ
    FIXED_FOOTER("^(/history/.+/$|/opinion/form/$|/faq/$|/.+/map/$)$", null, null),
    // 検索履歴
    SEARCH_HISTORY("^/(${Menu.J_HOTEL.path}|${Menu.J_AIR.path}|${Menu.J_TOUR.path}(|/train|/theme)|${Menu.W_HOTEL.path}|${Menu.W_AIR.path}|${Menu.W_TOUR.path})/$", Utils.string(R.string.search_history_link), "https://www.trip-portal.example/history/%s/#history_type=search"),
    // 国内航空券のトップページに国際線航空券へのリンク
    MOVE_W_AIR("^/${Menu.J_AIR.path}/$", Utils.string(R.string.w_air_button), "https://www.trip-portal.example/${Menu.W_AIR.path}/"),
    // 国際線航空券のトップページに国内航空券へのリンク
    MOVE_J_AIR("^/${Menu.W_AIR.path}/$", Utils.string(R.string.j_air_button), "https://www.trip-portal.example/${Menu.J_AIR.path}/"),
    // 国内ツアーのトップページにバスツアーへのリンク
    MOVE_J_BUSTOUR("^/${Menu.J_TOUR.path}(|/train|/theme)/$", Utils.string(R.string.j_bus_tour_button), "https://www.trip-portal.example/${Menu.J_BUSTOUR.path}/"),
    // バスツアーのトップページに国内ツアーへのリンク
    MOVE_J_TOUR("^/${Menu.J_BUSTOUR.path}/$", Utils.string(R.string.j_tour_button), "https://www.trip-portal.example/${Menu.J_TOUR.path}/list/?days=2&stay=1&transport=bus"),
    // お気に入りクリアボタン
    FAVORITES_CLEAR("^/history/.+/$", null, null);

    /**
     * setHeaderButton returns the object unchanged when the URI has no path. Otherwise every entry
     * is evaluated and none is skipped.
     */
    companion object {
        /**
         * 選択メニューに応じてヘッダーボタンの表示/非表示の設定を行う
         */
        fun setHeaderButton(uri: Uri, headerFooter: HeaderFooter): HeaderFooter {
            uri.path?.let {
                // Both optional links are cleared first so that a link from the previous page
                // cannot survive. The Boolean flags need no reset because each is assigned on
                // every pass.
                headerFooter.searchHistory = null
                headerFooter.moveOtherMenu = null
                values().forEach { headerButton ->
                    val regex = Regex(headerButton.pattern)
                    // Regex.matches needs the whole path to match, so a page with extra segments
                    // under a menu top, such as a list page, does not hit a top-page pattern.
                    val isMatch = regex.matches(it)
                    when (headerButton) {
                        SHARE -> {
                            headerFooter.share = isMatch
                        }
                        FIXED_FOOTER -> {
                            headerFooter.fixedFooter = isMatch
                        }
                        FAVORITES_CLEAR -> {
                            headerFooter.favoritesClear = isMatch
                        }
                        SEARCH_HISTORY -> {
                            if (isMatch) {
                                // リモートコンフィグから取得
                                val showSearchHistory = ShowSearchHistory(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.showSearchHistoryKey))
                                // The remote config list holds regexes, and containsMatchIn
                                // accepts a match anywhere in the path, so one entry can enable
                                // several menus. When no entry matches, searchHistory stays null
                                // from the reset above.
                                if (showSearchHistory.showSearchHistoryList.any { item -> Regex(item).containsMatchIn(it) }) {
                                    // Group 1 is the menu segment between the outer slashes,
                                    // including the /train or /theme suffix when it is present.
                                    val regexResult = regex.find(it)
                                    if (headerButton.text != null && headerButton.url != null && regexResult != null) {
                                        // The train and theme variants are folded into j_tour. A
                                        // path whose group is j_tour/theme therefore fills the
                                        // url's %s with j_tour and links to the tour history. The
                                        // Pair holds the label first and the link second.
                                        regexResult.groups[1]?.value?.also { value ->
                                            headerFooter.searchHistory = Pair(
                                                second = String.format(
                                                    headerButton.url!!,
                                                    when (value) {
                                                        "j_tour/train", "j_tour/theme" -> "j_tour"
                                                        else -> value
                                                    }
                                                ),
                                                first = headerButton.text
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // Only the MOVE_ entries reach this branch. If more than one matched,
                            // the one declared last would win, because each match overwrites
                            // moveOtherMenu.
                            if (isMatch) {
                                if (headerButton.text != null && headerButton.url != null) {
                                    headerFooter.moveOtherMenu = Pair(
                                        first = headerButton.text,
                                        second = headerButton.url!!
                                    )
                                }
                            }
                        }
                    }
                }
            }
            return headerFooter
        }
    }

}
