/*
 * Starts MainActivity under Robolectric with saved review-prompt histories, then checks that the
 * prompt appears and what each of its buttons does to those saved preferences. seedHistories
 * writes the launch and agent-link records through PrefUpdate, start builds the activity and idles
 * the looper, and prompt finds a showing dialog that holds the review OK button. Histories must be
 * seeded before start, because the prompt is decided while the activity starts.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The review prompt at start and its buttons. */
@RunWith(AppTestRunner::class)
class ReviewPromptTest {
    private val app = ApplicationProvider.getApplicationContext<TravelkoApp>()

    /** Three launches from market sessions in the last 30 days, and an agent link left 2 minutes ago. */
    private fun seedHistories() {
        val now = System.currentTimeMillis() / 1000
        // Each market session id maps to a launch time in seconds, and all three are now.
        PrefUpdate.setReviewDialogData(app, JSONObject(mapOf("m1" to now, "m2" to now, "m3" to now)).toString())
        // The agent-link time is stored as a string 120 seconds before now, together with the
        // third session's id.
        PrefUpdate.setReviewDialogAgtLink(app, JSONObject(mapOf(Const.REVIEW_DICTIONARY_KEY_TIME to "${now - 120}", Const.REVIEW_DICTIONARY_KEY_MKTID to "m3")).toString())
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    /** The review prompt showing, or null. */
    private fun prompt(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.review_ok_button) != null }

    private fun click(button: Int) = prompt()!!.findViewById<View>(button)!!.performClick()

    @Test
    fun writeOpensStoreAndStopsThePromptForGood() {
        start()
        // With no seeded histories, no prompt appears.
        assertNull(prompt())

        seedHistories()
        start()
        click(R.id.review_ok_button)
        assertNull(prompt())
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("details?id=" + app.packageName))
        // Write sets the stop flag, so a later start still shows nothing even with fresh
        // histories.
        assertTrue(PrefUpdate.getReviewDialogStop(app))
        seedHistories()
        start()
        assertNull(prompt())
    }

    @Test
    fun opinionSwitchesToContactTab() {
        seedHistories()
        val activity = start()
        click(R.id.review_cancel_button)
        assertNull(prompt())
        // The opinion button clears the launch histories without setting the stop flag.
        assertNull(PrefUpdate.getReviewDialogData(app))
        assertFalse(PrefUpdate.getReviewDialogStop(app))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_contact, activity.binding.navView.selectedItemId)
    }

    @Test
    fun laterAndCloseResetHistories() {
        // Both buttons are checked the same way, with the histories reseeded before each start.
        for (button in listOf(R.id.later, R.id.dialog_dp_close)) {
            seedHistories()
            start()
            click(button)
            assertNull(prompt())
            assertNull(PrefUpdate.getReviewDialogData(app))
            assertNull(PrefUpdate.getReviewDialogAgtLink(app))
            start()
            assertNull(prompt())
        }
    }
}
