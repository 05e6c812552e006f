/*
 * Checks TopFragment's content inside MainActivity under Robolectric: the menu buttons and their
 * titles, the announcements loaded from the server, the chat, award and site buttons, the
 * remote-config switch and the common log sent on showing. The activity is built lazily, so a test
 * can set the network or mark the API records before first reading it. tap clicks a view and idles
 * the main looper. Pages opened from the top land in the MENU tab's WebView, and webTabUrl reads
 * its last loaded address through MainViewModel. Work off the main thread is waited for with
 * awaitMain.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi.ApiRecords
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi.setActiveNetwork
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.TopViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The top screen (TopFragment) inside MainActivity. */
@RunWith(AppTestRunner::class)
class TopScreenTest {
    /**
     * Holds the remote-config files written during a test and deletes them afterwards.
     */
    @get:Rule val tmp = TemporaryFolder()

    /**
     * Lazy, so setActiveNetwork or ApiRecords.mark can run before the activity starts and sends
     * its first requests.
     */
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private val navController get() = activity.findNavController(R.id.nav_host_fragment)

    private fun tap(id: Int) {
        activity.requireViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun webTabUrl() =
        shadowOf(ViewModelProvider(activity)[MainViewModel::class.java].webView(TabItem.MENU)).lastLoadedUrl

    private fun title(itemId: Int, textId: Int) =
        activity.requireViewById<View>(itemId).requireViewById<TextView>(textId)

    @Test
    fun menuButtonsShowTitlesAndOpenTheirPagesInTheWebTab() {
        assertEquals(Menu.J_AIR.twoLinesTitle, title(R.id.button_j_air, R.id.title_menu).text)
        assertEquals(Menu.W_INSURANCE.twoLinesTitle, title(R.id.button_w_insurance, R.id.title_menu).text)
        // Only the insurance button carries the new label; the hotel button's label stays gone.
        assertEquals(View.VISIBLE, title(R.id.button_w_insurance, R.id.new_label).visibility)
        assertEquals(View.GONE, title(R.id.button_w_hotel, R.id.new_label).visibility)
        // The blog button uses a different layout, with its plain menu name in a title view.
        assertEquals(Menu.BLOG.menuName, title(R.id.button_blog, R.id.title).text)

        tap(R.id.button_j_air)
        assertEquals(R.id.web_fragment, navController.currentDestination!!.id)
        assertEquals("https://www.travel-site.example/j_air/?display_f=sp", webTabUrl())
    }

    @Test
    fun announcementsFromTheServerShowAsRowsAndTheFirstCampaignApart() {
        // Announcements come from the network, so the network must be active before the lazy
        // activity starts on the next line.
        setActiveNetwork(true)
        val list = activity.requireViewById<ViewGroup>(R.id.announce_list)
        // Loading runs off the main thread, so awaitMain polls until the rows appear.
        awaitMain { list.childCount > 0 }

        // stubs/server/data/page_announce.json "/": 1450 campaign, 1460 alert, 1461 plain, 1400 ended
        assertEquals(2, list.childCount)
        // The alert row comes first and is drawn in rouge; the plain row follows in blackFour, and
        // the campaign goes to its own banner below.
        val alert = list.getChildAt(0).requireViewById<TextView>(R.id.announce_sec_text)
        assertEquals("年末年始の営業についてのお知らせ", list.getChildAt(0).requireViewById<TextView>(R.id.announce_item_text).text)
        assertEquals(Utils.color(R.color.rouge), alert.currentTextColor)
        assertEquals(Utils.color(R.color.blackFour), list.getChildAt(1).requireViewById<TextView>(R.id.announce_sec_text).currentTextColor)
        assertEquals("春の国内旅行キャンペーン 最大20%OFF", activity.requireViewById<TextView>(R.id.campaign_announce_text).text)
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.campaign_announce).visibility)

        // a page the server has nothing for
        val top = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        val topViewModel = ViewModelProvider(top)[TopViewModel::class.java]
        // Loading announcements for a path the server has no entry for empties the list and hides
        // both the announce block and the campaign banner.
        topViewModel.loadAnnounce("/no/such/page/")
        awaitMain { list.childCount == 0 }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.announce).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.campaign_announce).visibility)

        // a row opens its announcement in the web tab
        topViewModel.loadAnnounce("/")
        // Reloading the root path brings the rows back before one of them is clicked.
        awaitMain { list.childCount > 0 }
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the alert row loads its announcement page, with the display flag, in the menu
        // tab's WebView.
        assertEquals("https://www.travel-site.example/announce/1460/?display_f=sp", webTabUrl())
    }

    /**
     * Polls every 50 ms for at most 15 seconds, idling the main looper so posted results reach the
     * views. It returns without failing on timeout, leaving the next assertion to report the
     * problem.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aiChatOpensTheTermsPageUntilAgreedThenTheChat() {
        tap(R.id.ai_chat_button)
        // Until the terms are agreed, the chat button loads the agreement page in the web tab.
        assertEquals("https://www.travel-site.example/app/ai/agreement/?display_f=sp", webTabUrl())

        // Once the agreement flag is set and the web page popped, the same button navigates to the
        // chat thread screen instead.
        PrefUpdate.setAgreeTerms(activity, true)
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.ai_chat_button)
        assertEquals(R.id.ai_chat_thread_fragment, navController.currentDestination!!.id)
    }

    @Test
    fun awardTextsOpenTheirPages() {
        assertEquals(Menu.ORICON.menuName, activity.requireViewById<TextView>(R.id.oricon_text).text)
        // The award text asks before leaving the app; here the dialog's negative button is the one
        // that opens the browser.
        tap(R.id.oricon_text)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<TravelkoApp>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // Only the start of the address is checked, because a query follows it.
        assertTrue(intent.dataString!!.startsWith("https://www.travel-site.example/award2024/oricon.html?"))
    }

    @Test
    fun browseWebRowOpensTheSiteTopInTheBrowserAfterAsking() {
        tap(R.id.browse_web_layout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<TravelkoApp>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://www.travel-site.example/?"))
    }

    @Test
    fun nationalSupportButtonShowsOnlyWhileTheRemoteConfigSwitchIsOn() {
        // The finally block resets remote config even when an assertion fails, so other tests do
        // not read this file.
        try {
            listOf(true to View.VISIBLE, false to View.GONE).forEach { (on, visibility) ->
                freshRemoteConfig()
                // Each round clears the saved config, points the next fetch at a file with the
                // switch on or off, and starts a new activity that reads it.
                System.setProperty("remoteconfig.file", tmp.newFile().apply { writeText("""{"zenkoku_shien_key": $on}""") }.path)
                val started = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(visibility, started.requireViewById<View>(R.id.button_zenkokuwari_travel).visibility)
            }
        } finally {
            freshRemoteConfig()
        }
    }

    @Test
    fun eachShowingSendsTheTopCommonLog() {
        setActiveNetwork(true)
        // Marks the current position in the API records, so await looks only at requests made
        // after this point.
        val from = ApiRecords.mark()
        // Reading the lazy property is what builds and shows the activity.
        activity
        // Waits for the common-log request and then checks that its page flag is top.
        val record = ApiRecords.await(from) { it.optString("api") == "api_common_log" }
        assertEquals("top", record.getJSONObject("common_param").getString("page_f"))
    }
}
