/*
 * Checks when ReviewDialog.isShowReviewDialog allows the review dialog. The tests write
 * market-session and agent-link histories, either directly into preferences through the helpers or
 * through Utils and ReviewDialog. The helpers take ages in seconds before now, so each case places
 * entries inside or outside the window the dialog counts. The @Before step selects the J_HOTEL
 * menu before every test.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ReviewDialogTest {
    private val app get() = TravelkoApp.application
    private val now get() = System.currentTimeMillis() / 1000
    /**
     * 31 days in seconds (31 × 86,400 = 2,678,400), old enough for an entry to have left the
     * window.
     */
    private val days31 = 31 * 24 * 60 * 60L

    /** Saved market-session ids, seen the given numbers of seconds ago. */
    private fun marketSessions(vararg ages: Long) =
        PrefUpdate.setReviewDialogData(app, JSONObject(ages.withIndex().associate { (i, age) -> "T$i" to now - age }).toString())

    /** A saved agent link of the given age in seconds. */
    private fun agentLink(age: Long) = PrefUpdate.setReviewDialogAgtLink(app, JSONObject(mapOf(
        Const.REVIEW_DICTIONARY_KEY_MKTID to "T0", Const.REVIEW_DICTIONARY_KEY_TIME to (now - age).toString(), Const.REVIEW_DICTIONARY_KEY_MENU to "j_hotel",
    )).toString())

    @Before
    fun menu() = app.setAppMenu(Menu.J_HOTEL)

    @Test
    fun showsAfterThreeMarketSessionsAndAnAgentLinkInItsWindow() {
        // Each pass takes a market-session id and then backdates its expiry by one second, so the
        // next call replaces it; the replaced ids stay in the review history.
        repeat(3) {
            Utils.getMarketSessionId()
            PrefUpdate.setMarketSessionIdExprireTime(app, now - 1)
        }
        assertFalse(ReviewDialog.isShowReviewDialog())
        // an agent link younger than a minute is dropped from the history
        ReviewDialog.saveAgentTransitionHistory()
        assertFalse(ReviewDialog.isShowReviewDialog())
        // Two minutes old is past the one-minute floor and well inside the window, so together
        // with the sessions above the dialog is allowed.
        agentLink(120)
        assertTrue(ReviewDialog.isShowReviewDialog())
        // The stop flag wins over a history that otherwise qualifies.
        PrefUpdate.setReviewDialogStop(app, true)
        assertFalse(ReviewDialog.isShowReviewDialog())
    }

    @Test
    fun expiredHistoriesDoNotCount() {
        marketSessions(0, days31)
        agentLink(120)
        assertFalse(ReviewDialog.isShowReviewDialog())
        marketSessions(0, 60)
        // In the second case the sessions are young but the agent link is 31 days old.
        agentLink(days31)
        assertFalse(ReviewDialog.isShowReviewDialog())
    }
}
