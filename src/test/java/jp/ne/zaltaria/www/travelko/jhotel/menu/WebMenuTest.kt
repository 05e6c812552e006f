/*
 * Checks the web menu rules: the URL each menu loads, how paths map to menus, which links count as
 * agent links or stay in the in-app browser, and what ctrlUri does with a link. Link tests build a
 * plain AppCompatActivity and may register a viewer app in the package manager; with activity
 * checking on, an intent that nothing resolves fails to start, and that is how the no-browser case
 * is made. Results are read from the shadow application's started activities, the latest dialog,
 * logcat tags and PrefUpdate.
 */
package jp.ne.zaltaria.www.travelko.jhotel.menu

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(AppTestRunner::class)
class WebMenuTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = TravelkoApp.application
    private val web = "https://www.travel-site.example"
    private val agtLink = Uri.parse("$web/j_hotel/agt_link/123/")

    /** An activity to start links from; with [browser], an app that views https, tel and mailto links. */
    private fun activity(browser: Boolean): Activity {
        // Makes startActivity fail when no registered activity matches the intent.
        shadowOf(app).checkActivities(true)
        if (browser) {
            val component = ComponentName("org.example.browser", "org.example.browser.Main")
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            // The DEFAULT category is needed for an implicit startActivity to resolve to this
            // activity.
            shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                listOf("https", "tel", "mailto").forEach { addDataScheme(it) }
            })
        }
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun loadUrlAndMenuPaths() {
        // The menu URL gets display_f=sp added to its query.
        assertEquals("$web/j_hotel/?display_f=sp", app.initWebMenu(Menu.J_HOTEL)!!.getLoadURL())
        // a page of the menu given as parameter keeps its sub-path, query and fragment
        val param = MenuParam().create(menu = Menu.J_TOUR, parameter = "$web/j_tour/list/?days=2&stay=1#top")
        // display_f joins the existing query and stays ahead of the fragment.
        assertEquals("$web/j_tour/list/?days=2&stay=1&display_f=sp#top", app.initWebMenu(Menu.J_TOUR, param)!!.getLoadURL())

        // Each path is passed as the assertion message, so a failure names the input.
        mapOf(
            "/app/ai/terms/" to "app/ai/terms", "/final/japan/list/" to "final/japan", "/site/privacy/" to "site/privacy",
            "/review/writer/12/" to "review/writer", "/info/etsuran.html" to "info/etsuran.html", "/j_hotel/123/" to "j_hotel", "/" to "",
        ).forEach { (path, menuPath) -> assertEquals(path, menuPath, WebMenu.getMenuPath(path)) }
        assertEquals(Menu.REVIEW_WRITER, WebMenu.getMenu(Uri.parse("$web/review/writer/12/")))
        assertEquals(Menu.J_FINAL, WebMenu.getMenu(Uri.parse("$web/final/japan/")))
        // A path outside every menu gives null.
        assertNull(WebMenu.getMenu(Uri.parse("$web/hotel/123/")))
        assertEquals(Menu.KIYAKU, WebMenu.getMenuFromPath(Const.URI_PATH_SITE_CHUI))
        assertEquals(Menu.OPINION, WebMenu.getMenuFromPath(Const.URI_PATH_SITE_OPINION_AGENT))
        assertNull(WebMenu.getMenuFromPath(null))
    }

    @Test
    fun linkRulesAndSwitchMenu() {
        val menu = app.initWebMenu(Menu.J_HOTEL)!!
        // Agent links are matched on the site's hosts, www or ssl, and under other agt_link
        // variants; another domain does not count.
        assertTrue(menu.isAgtLink(agtLink))
        assertTrue(menu.isAgtLink(Uri.parse("https://ssl.travel-site.example/w_tour/agt_link_other/9/")))
        assertFalse(menu.isAgtLink(Uri.parse("https://www.example.org/j_hotel/agt_link/123/")))
        // Only agt_link under a menu path is an original agent link; one at the root or an
        // agt_link_blank link is not.
        assertTrue(menu.isOriginalAgtLink(agtLink))
        assertFalse(menu.isOriginalAgtLink(Uri.parse("$web/agt_link/")))
        assertFalse(menu.isOriginalAgtLink(Uri.parse("$web/j_hotel/agt_link_blank/1/")))

        // Menu and site pages of the site stay in the in-app browser; agent links, unmapped paths
        // and other hosts do not.
        assertTrue(menu.isInnerBrowser(Uri.parse("$web/j_tour/list/")))
        assertTrue(menu.isInnerBrowser(Uri.parse("$web/site/chui/")))
        assertFalse(menu.isInnerBrowser(agtLink))
        assertFalse(menu.isInnerBrowser(Uri.parse("$web/hotel/123/")))
        assertFalse(menu.isInnerBrowser(Uri.parse("https://www.example.org/j_tour/")))

        assertTrue(menu.switchMenu("j_tour") is JTour)
        assertTrue(menu.switchMenu(Const.URI_PATH_SITE_CHUI) is Kiyaku)
        assertTrue(menu.switchMenu(Const.URI_PATH_SITE_INFO_ETSURAN) is BrowsingEnv)
        // A path with no menu of its own falls back to BrowsingEnv, as the info browsing page
        // does.
        assertTrue(menu.switchMenu("hotel") is BrowsingEnv)
    }

    @Test
    fun agtLinkFollowsTheInAppReadyFlag() {
        // the "server" values of the remote-config stand-in
        val file = File.createTempFile("remote_config", ".json").apply { deleteOnExit() }
        file.writeText("""{"in_app_agt_link_key": {"readyModules": ["j_hotel"]}}""")
        // fetchAndActivate reads its values from the file named by this property; it is cleared in
        // finally so later tests get the defaults.
        System.setProperty("remoteconfig.file", file.path)
        try {
            FirebaseRemoteConfigHelper.fetchAndActivate {}
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.clearProperty("remoteconfig.file")
        }
        val menu = app.appWebMenu
        // With j_hotel listed as ready, its agt_link no longer counts as an agent link, while its
        // agt_link_blank and another menu's agt_link still do.
        assertFalse(menu.isAgtLink(agtLink))
        assertTrue(menu.isAgtLink(Uri.parse("$web/j_hotel/agt_link_blank/123/")))
        assertTrue(menu.isAgtLink(Uri.parse("$web/j_tour/agt_link/123/")))
    }

    @Test
    fun agentLinkOpensTheBrowserWithSessionParametersThenLogs() {
        val activity = activity(browser = true)
        app.setAppMenu(Menu.J_HOTEL)
        var failures = 0
        // The link carries its own plan and display_f=pc, which must be kept or replaced.
        app.appWebMenu.ctrlUri(activity, Uri.parse("$agtLink?plan=9&display_f=pc"), object : BrowserLaunchFailureHandler {
            override fun browserLaunchFailure() { failures++ }
        })

        val uri = shadowOf(app).nextStartedActivity.data!!
        assertEquals(agtLink.path, uri.path)
        assertEquals("9", uri.getQueryParameter("plan"))
        // display_f is replaced, leaving the single value sp, while plan is kept and the app and
        // session parameters are added.
        assertEquals(listOf("sp"), uri.getQueryParameters("display_f"))
        assertEquals("android", uri.getQueryParameter("mobile_app_f"))
        assertEquals(Utils.getSessionId(), uri.getQueryParameter("session_f"))
        val marketSessionId = PrefUpdate.getMarketSessionId(app)!!
        assertEquals(marketSessionId, uri.getQueryParameter("mkt_sid_f"))
        assertEquals(BuildConfig.VERSION_NAME, uri.getQueryParameter("app_version_f"))
        // the original agent link's logs: review history and analytics
        assertTrue(PrefUpdate.getReviewDialogAgtLink(app)!!.contains(marketSessionId))
        assertTrue(ShadowLog.getLogsForTag("TravelkoApp").any { it.msg.startsWith("logEvent add_to_cart") })
        assertEquals(0, failures)
    }

    @Test
    fun telMailAndSnsOpenDirectlyOtherOutsideLinksAskFirst() {
        val activity = activity(browser = true)
        val menu = app.appWebMenu
        // Phone, mail and share links start at once with their data unchanged, and no dialog is
        // shown.
        for (link in listOf("tel:0312345678", "mailto:info@example.org", "https://twitter.com/share?text=a")) {
            menu.ctrlUri(activity, Uri.parse(link), null)
            assertEquals(link, shadowOf(app).nextStartedActivity.dataString)
        }
        assertNull(ShadowDialog.getLatestDialog())

        // Any other outside link starts nothing until the user answers the dialog.
        menu.ctrlUri(activity, Uri.parse("$web/hotel/123/"), null)
        assertNull(shadowOf(app).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.dialog_open_browser_title), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button opens the browser, and the link gets utm_source and utm_medium
        // added.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val uri = shadowOf(app).nextStartedActivity.data!!
        assertEquals("/hotel/123/", uri.path)
        assertEquals("travelko", uri.getQueryParameter("utm_source"))
        assertEquals("app_android", uri.getQueryParameter("utm_medium"))
    }

    @Test
    fun withoutBrowserTheModalShowsTheFailureIsLoggedAndTheHandlerCalled() {
        val activity = activity(browser = false)
        app.setAppMenu(Menu.J_HOTEL)
        var failures = 0
        app.appWebMenu.ctrlUri(activity, agtLink, object : BrowserLaunchFailureHandler {
            override fun browserLaunchFailure() { failures++ }
        })

        // With no browser the failure handler runs once, the modal is shown, the failure is
        // logged, and no review history is written.
        assertEquals(1, failures)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.browser_disable_dialog_title), dialog.findViewById<TextView>(R.id.common_modal_dialog_title)!!.text.toString())
        assertEquals(activity.getString(R.string.browser_disable_dialog_message), dialog.findViewById<TextView>(R.id.common_modal_dialog_message)!!.text.toString())
        assertTrue(ShadowLog.getLogsForTag("OperationManager").any { it.msg.contains("browser_disable") })
        assertNull(PrefUpdate.getReviewDialogAgtLink(app))
    }
}
