/*
 * Maps a URI's path to a footer layout by testing each entry's full-match regex in declaration
 * order and writing the first match into the given HeaderFooter. Entries without a pattern are
 * never picked by this lookup. The blog top page is switched to the list footer when its query
 * selects a tab or a free word. The same HeaderFooter instance is returned, so callers can chain
 * it with other setters.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.data

import android.net.Uri
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import kotlin.text.Regex

/**
 * フッタータイプ
 */
enum class FooterType(val pattern: String?) {

    /**
     * アプリTOP画面
     */
    APP_TOP(null),
    /**
     * メニューTOP画面
     */
    MENU_TOP("^(|/j_hotel/|/j_air/|/j_tour/|/j_tour/train/|/j_tour/theme/|/j_dp/|/j_traindp/|/j_rentacar/|/j_bus/|/j_optional/|/j_bustour/|/final/japan/|/w_hotel/|/w_air/|/w_tour/|/w_dp/|/w_optional/|/w_wifi/|/w_insurance/|/final/world/|/j_spot/|/matome/|/w_review/|/blog/|/w_guide/|/faq/(?!.*search)[a-z_]+/)$"),
    /**
     * リスト画面
     */
    MENU_LIST("^(|/j_hotel/list/|/j_air/list/|/j_tour/list/|/j_tour/search/|/j_tour/theme/.+/|/j_dp/list/|/j_traindp/list/|/j_rentacar/list/|/j_rentacar/location/|/j_bus/list/|/j_optional/list/|/j_bustour/list/|/w_hotel/list/|/w_air/list/|/w_air/combi_list/|/w_air/site_select/|/w_tour/list/|/w_tour/list/\\d+/|/w_tour/list/\\d+/\\d+/|/w_tour/list/\\d+/\\d+/\\d+/|/w_tour/search/|/w_dp/list/|/w_optional/list/|/w_wifi/list/|/w_insurance/list/|/j_spot/list/|/matome/list/\\d+/|/w_review/[A-Z]{3}/hotel/|/w_review/[A-Z]{3}/restaurant/|/w_review/[A-Z]{3}/sightseeing/|/w_review/[A-Z]{3}/shopping/|/w_review/[A-Z]{3}/danger/|/w_review/[A-Z]{3}/model_plan/|/review/writer/|/company/|/faq/search/)$"),
    /**
     * 地図画面
     */
    MENU_MAP("^(|/j_hotel/map/|/j_optional/map/|/w_hotel/map/)$"),
    /**
     * 詳細画面
     */
    MENU_DETAIL("^(|/j_hotel/\\d+/|/j_air/detail/|/j_tour/\\d+/|/j_tour/hotel/\\d+/|/j_rentacar/\\d+/|/j_optional/\\d+/|/j_bustour/\\d+/|/w_hotel/\\d+/|/w_air/flt_dtl/|/w_tour/\\d+/|/j_spot/\\d+/|/matome/articles/.+/|/w_review/[A-Z]{3}/hotel/spot/\\d+/|/w_review/[A-Z]{3}/restaurant/spot/\\d+/|/w_review/[A-Z]{3}/sightseeing/spot/\\d+/|/w_review/[A-Z]{3}/shopping/spot/\\d+/|/w_review/[A-Z]{3}/model_plan/\\d+/|/review/writer/\\d+/|/blog/.+/\\d+/|/w_guide/[A-Z]{2}/[A-Z]{3}/info/|/w_guide/[A-Z]{2}/[A-Z]{3}/travel/|/company/\\d+/|/faq/(?!.*search)[a-z_]+/(\\d.+|\\d.+.html)|/j_tour/form_basic/|/j_tour/confirm/|/j_tour/thanks/|/w_tour/sp/form_basic/|/w_tour/sp/confirm/|/w_tour/sp/thanks/)$"),
    /**
     * AIチャット画面
     */
    AI_CHAT("^(|/app/ai/agreement/|/app/ai/terms/)$");

    /**
     * setFooterType returns the object unchanged when the path is null or no pattern matches, so
     * the footerType set earlier stays in place.
     */
    companion object {
        /**
         * パスに応じてフッタータイプを設定する
         */
        fun setFooterType(uri: Uri, headerFooter: HeaderFooter): HeaderFooter {
            uri.path?.let { path ->
                values().forEach {
                    // APP_TOP has a null pattern and is skipped. Every pattern begins with an
                    // empty alternative, so an empty path matches MENU_TOP, the first entry
                    // tested. A path such as /j_hotel/123/ fails the top, list and map patterns
                    // and lands on MENU_DETAIL.
                    it.pattern?.also { pattern ->
                        if (Regex(pattern).matches(path)) {
                            // ブログTOP
                            if (it == MENU_TOP && path == "/${Menu.BLOG.path}/") {
                                // タブまたはフリーワードの指定がある場合はリスト画面として扱う
                                val parameterNames = uri.queryParameterNames
                                // Only the parameter names are checked, so a tab or free_wd
                                // parameter with an empty value still switches the page to
                                // MENU_LIST.
                                if (parameterNames.contains("tab") || parameterNames.contains("free_wd")) {
                                    headerFooter.footerType = MENU_LIST
                                    // The labelled return leaves setFooterType itself from inside
                                    // the forEach lambdas, so no later entry can overwrite the
                                    // first match.
                                    return@setFooterType headerFooter
                                }
                            }
                            headerFooter.footerType = it
                            return@setFooterType headerFooter
                        }
                    }
                }
            }
            return headerFooter
        }
    }

}
