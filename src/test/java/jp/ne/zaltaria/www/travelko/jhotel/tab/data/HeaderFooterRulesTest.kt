/*
 * Checks how a page path decides the web tab's header buttons and footer type.
 * HeaderButton.setHeaderButton fills a HeaderFooter from a site URI, and FooterType.setFooterType
 * returns one with its footer type set; the helpers build that URI from a path on the site.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.data

import android.net.Uri
import android.os.Looper
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class HeaderFooterRulesTest {
    private fun uri(path: String) = Uri.parse("https://www.travel-site.example$path")
    /**
     * A HeaderFooter can be passed in and reused, so a test can see whether a later path clears
     * values an earlier path set.
     */
    private fun header(path: String, headerFooter: HeaderFooter = HeaderFooter()) = HeaderButton.setHeaderButton(uri(path), headerFooter)
    private fun footer(path: String) = FooterType.setFooterType(uri(path), HeaderFooter()).footerType

    @Test
    fun headerButtonsFollowThePath() {
        // the remote-config defaults list the pages with a search-history link
        FirebaseRemoteConfigHelper.fetchAndActivate {}
        shadowOf(Looper.getMainLooper()).idle()

        // The train tour page gets a search history link and a bus tour button, but no share
        // button.
        val headerFooter = header("/j_tour/train/")
        assertEquals(Pair(Utils.string(R.string.search_history_link), "https://www.trip-portal.example/history/j_tour/#history_type=search"), headerFooter.searchHistory)
        assertEquals(Pair(Utils.string(R.string.j_bus_tour_button), "https://www.trip-portal.example/j_bustour/"), headerFooter.moveOtherMenu)
        assertFalse(headerFooter.share)

        // Reusing the same object on the favorites page clears both links and sets a fixed footer
        // with a clear button.
        header("/history/favorite/", headerFooter)
        assertNull(headerFooter.searchHistory)
        assertNull(headerFooter.moveOtherMenu)
        assertTrue(headerFooter.fixedFooter && headerFooter.favoritesClear)

        assertTrue(header("/w_tour/list/12/34/").share)
        assertTrue(header("/j_hotel/map/").fixedFooter)
    }

    @Test
    fun footerTypeFollowsThePath() {
        assertEquals(FooterType.MENU_TOP, footer("/j_hotel/"))
        // The query decides the type here: page=2 stays top, while tab=new is a list.
        assertEquals(FooterType.MENU_TOP, footer("/blog/?page=2"))
        assertEquals(FooterType.MENU_LIST, footer("/blog/?tab=new"))
        assertEquals(FooterType.MENU_LIST, footer("/j_hotel/list/"))
        assertEquals(FooterType.MENU_MAP, footer("/j_hotel/map/"))
        assertEquals(FooterType.MENU_DETAIL, footer("/j_hotel/123/"))
        assertEquals(FooterType.AI_CHAT, footer("/app/ai/terms/"))
        // A path with no footer rule keeps the type the HeaderFooter already holds.
        val kept = HeaderFooter(footerType = FooterType.MENU_DETAIL)
        assertEquals(FooterType.MENU_DETAIL, FooterType.setFooterType(uri("/hotel/"), kept).footerType)
    }
}
