/*
 * Tests the Utils helpers for session ids, WebView cookies, dialogs and density conversion under
 * Robolectric with the app's test runner. The session tests read the ids that Utils stores back
 * through PrefUpdate. The cookie test derives the expected domain from the J_HOTEL menu's load
 * URL.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.net.Uri
import android.os.Looper
import android.webkit.CookieManager
import androidx.appcompat.app.AppCompatActivity
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class UtilsTest {
    private val app get() = TravelkoApp.application

    @Test
    fun sessionIdIsMadeOnceThenReused() {
        PrefUpdate.setSessionId(app, null)
        val sessionId = Utils.getSessionId()
        assertTrue(sessionId.matches(Regex("S[0-9a-f]{32}")))
        assertEquals(sessionId, Utils.getSessionId())
        assertEquals(sessionId, PrefUpdate.getSessionId(app))
    }

    @Test
    fun marketSessionIdIsRenewedWhileValidReplacedOnExpiryAndKeptForReview() {
        val now = System.currentTimeMillis() / 1000
        val first = Utils.getMarketSessionId()!!
        assertTrue(first.matches(Regex("T[0-9a-f]{32}")))
        // The expiry is set one minute ahead, so the id is still valid.
        PrefUpdate.setMarketSessionIdExprireTime(app, now + 60)
        assertEquals(first, Utils.getMarketSessionId())
        // Reading a still-valid id moves its expiry, so the stored time no longer equals the value
        // just set.
        assertNotEquals(now + 60, PrefUpdate.getMarketSessionIdExprireTime(app))
        // One second in the past already counts as expired.
        PrefUpdate.setMarketSessionIdExprireTime(app, now - 1)
        val second = Utils.getMarketSessionId()!!
        assertNotEquals(first, second)
        val reviewData = JSONObject(PrefUpdate.getReviewDialogData(app)!!)
        // Both the replaced id and the new one stay in the review history.
        assertTrue(reviewData.has(first) && reviewData.has(second))
    }

    @Test
    fun sessionCookiesAreSetForTheSiteThePagesComeFrom() {
        Utils.createWebViewCookie()
        val domain = Uri.parse(app.initWebMenu(Menu.J_HOTEL)!!.getLoadURL()).host!!.removePrefix("www")
        val session = "session_f=${Utils.getSessionId()}"
        val marketSession = "mkt_sid_f=${PrefUpdate.getMarketSessionId(app)}"
        assertEquals("$session; $marketSession", CookieManager.getInstance().getCookie(domain))
        // getCookies returns the same two cookies with the domain appended as a third attribute.
        assertEquals("$session; $marketSession; domain=$domain", Utils.getCookies())
    }

    @Test
    fun createDialogKeepsADismissListenerGivenWithoutAPositiveButton() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var dismissed = false
        val dialog = Utils.createDialog(activity, 0, R.string.dialog_open_browser_title, 0, 0, null, null) { dismissed = true }
        dialog.show()
        dialog.dismiss()
        // Dialog.dismiss delivers the dismiss callback through a handler on the main looper, so
        // dismissed stays false until the looper is drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun px2DpDividesByTheDensity() {
        // xhdpi has a density of 2, so 100 px is 50 dp and 100 dp is 200 px.
        assertEquals(50f, Utils.px2Dp(100), 0f)
        assertEquals(200f, Utils.dp2Px(100f), 0f)
    }
}
