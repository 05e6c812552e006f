/*
 * Exercises MainActivity's bottom tabs, their WebViews, and the toolbar and bottom bar under
 * Robolectric. It calls each WebView's WebViewClient, WebChromeClient and JavaScript interface
 * directly instead of loading real pages. The helpers tie the steps together: clickTab and openTab
 * tap a bottom-bar item and fetch the WebView of the current WebFragment, and openMenu sets the
 * app's menu and navigates to the web fragment. The WebView extensions open, started and js stand
 * for a link tap, a page start and the page's script calls. Each action that posts work is
 * followed by idle, so the main looper runs it before the assertions, which read the last loaded
 * address, history and reload counts from the shadow WebViews.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.menu.Kiyaku
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's tabs and web pages, driven through MainActivity. */
@RunWith(AppTestRunner::class)
class MainScreenTest {

    private val app get() = ApplicationProvider.getApplicationContext<TravelkoApp>()
    private lateinit var activity: MainActivity
    /**
     * This is a getter because the controller belongs to the activity built in setUp, and it must
     * not be read before that activity exists.
     */
    private val navController get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun setUp() {
        // Each test gets a fresh activity; setup() takes it through create, start and resume, so
        // the nav host and bottom bar exist before any tab is clicked.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun eachTabShowsItsMenuPageAndKeepsItsWebView() {
        val faq = openTab(R.id.navigation_faq)
        assertEquals("https://www.travel-site.example/faq/?display_f=sp", shadowOf(faq).lastLoadedUrl)
        // Opening a tab also sets a cookie for the cookie domain that carries the current session
        // id.
        assertTrue(CookieManager.getInstance().getCookie(Utils.getCookieDomain()).contains("session_f=" + Utils.getSessionId()))
        // Loading another address by hand lets the later assertSame prove that the tab kept this
        // same WebView and its last page rather than building a new one.
        faq.loadUrl("https://www.travel-site.example/faq/hotel/")

        // The menu tab shows the menu chosen on the top screen, each time anew.
        clickTab(R.id.navigation_menu)
        val menuWeb = openMenu(Menu.J_HOTEL)
        assertEquals("https://www.travel-site.example/j_hotel/?display_f=sp", shadowOf(menuWeb).lastLoadedUrl)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // After backing out, choosing another menu reuses the same menu WebView but loads the new
        // menu's address into it.
        assertSame(menuWeb, openMenu(Menu.J_AIR))
        assertEquals("https://www.travel-site.example/j_air/?display_f=sp", shadowOf(menuWeb).lastLoadedUrl)

        // Returning to the FAQ tab gives back the original WebView. Its last address is the one
        // loaded by hand, not the tab's start page.
        assertSame(faq, openTab(R.id.navigation_faq))
        assertEquals("https://www.travel-site.example/faq/hotel/", shadowOf(faq).lastLoadedUrl)
    }

    @Test
    fun opinionLinkFromAnotherTabSwitchesToContact() {
        val favorites = openTab(R.id.navigation_favorites)
        // false means the WebView loads an ordinary page itself. The opinion form below is taken
        // over by the app (true) and moved to the contact tab.
        assertFalse(favorites.open("https://www.travel-site.example/j_hotel/list/"))

        assertTrue(favorites.open("https://www.travel-site.example/opinion/form/?hotel_id=12"))
        idle()
        assertEquals(R.id.navigation_contact, activity.binding.navView.selectedItemId)
        // The contact tab's WebView gets the form address with its own query kept and the display
        // flag appended after it.
        assertEquals("https://www.travel-site.example/opinion/form/?hotel_id=12&display_f=sp", shadowOf(shownWebView()).lastLoadedUrl)
    }

    @Test
    fun agentLinkOpensBrowserWithParameters() {
        val web = openTab(R.id.navigation_faq)
        // The agent link goes straight to the external browser with the session, market session,
        // app and display parameters added, and no confirmation dialog appears.
        assertTrue(web.open("https://www.travel-site.example/j_hotel/agt_link/?plan=7"))

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        val uri = intent.data!!
        assertEquals("/j_hotel/agt_link/", uri.path)
        assertEquals("7", uri.getQueryParameter("plan"))
        assertEquals(Utils.getSessionId(), uri.getQueryParameter(Const.SESSION_F_KEY))
        assertEquals(Utils.getMarketSessionId(), uri.getQueryParameter(Const.MKT_SID_F_KEY))
        assertEquals(Const.MOBILE_APP_F_VAL_ANDROID, uri.getQueryParameter(Const.MOBILE_APP_F_KEY))
        assertEquals(Const.DISPLAY_F_VAL_SP, uri.getQueryParameter(Const.DISPLAY_F_KEY))
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun outsideLinkAsksFirstAndTelLinkOpensDirectly() {
        val web = openTab(R.id.navigation_faq)
        // A tel: link starts an activity at once with the same URI.
        assertTrue(web.open("tel:0312345678"))
        assertEquals("tel:0312345678", shadowOf(app).nextStartedActivity.dataString)

        assertTrue(web.open("https://www.example.org/page"))
        idle()
        // An outside address shows a dialog first, and nothing starts until the dialog's negative
        // button is pressed, which is the choice that opens the browser here.
        assertNull(shadowOf(app).nextStartedActivity)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("https://www.example.org/page", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun termsLinkLoadsTheTermsPageInsteadOfTheLink() {
        val web = openTab(R.id.navigation_faq)
        // The terms link is replaced: its own address and query are dropped, and the WebView loads
        // the terms page address from Kiyaku instead.
        assertTrue(web.open("https://www.travel-site.example/site/kiyaku/?from=footer"))
        assertEquals(Kiyaku(Menu.KIYAKU).getLoadURL(), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun failedLoadShowsLocalErrorPageAndRetryReloads() {
        val web = openTab(R.id.navigation_faq)
        val url = "https://www.travel-site.example/faq/hotel/"
        // started records the address as the current page before the error. That address is the
        // one the retry later loads again.
        web.started(url)
        // A host-lookup failure leads to the local connection-error page, while the timeout
        // further down leads to the general error page, so the error code decides which page is
        // shown.
        web.webViewClient.onReceivedError(web, request(url), error(WebViewClient.ERROR_HOST_LOOKUP))
        idle()
        assertEquals(Const.URI_FILE_ERROR_CONNECT, shadowOf(web).lastLoadedUrl)
        // Mirrors the WebView starting the error page, as it would after loadUrl, before the
        // page's retry call arrives.
        web.started(Const.URI_FILE_ERROR_CONNECT)
        // The asset page must call the retry callback through the JavaScript interface name that
        // the fragment registers, otherwise its retry would not reach the app.
        assertTrue(app.assets.open("error_connect.html").reader().readText()
            .contains("window.${WebFragment.JS_INTERFACE_NAME}.retryLocalErrorPageCallback("))

        // Calling the callback as the page script would reloads the failed address.
        web.js().retryLocalErrorPageCallback("{}")
        idle()
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        web.webViewClient.onReceivedError(web, request(url), error(WebViewClient.ERROR_TIMEOUT))
        idle()
        assertEquals(Const.URI_FILE_ERROR, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun headerAndFooterFollowThePage() {
        val bar = activity.binding.mainToolbar
        val navView = activity.binding.navView
        // Before any web page starts, the top screen is shown with the toolbar hidden.
        assertEquals(View.GONE, bar.toolbar.visibility)

        val web = openMenu(Menu.J_AIR)
        // On a menu's top page, started makes the toolbar show the menu's one-line title and the
        // switch button, without share, and the bottom bar stays visible.
        web.started("https://www.travel-site.example/j_air/")
        assertEquals(View.VISIBLE, bar.toolbar.visibility)
        assertEquals(Menu.J_AIR.oneLineTitle, bar.title.text.toString())
        assertEquals(View.VISIBLE, bar.moveOther.visibility)
        assertEquals(View.GONE, bar.share.visibility)
        assertEquals(View.VISIBLE, navView.visibility)

        // A list page swaps the switch button for share and shows back.
        web.started("https://www.travel-site.example/j_hotel/list/")
        assertEquals(View.VISIBLE, bar.share.visibility)
        assertEquals(View.GONE, bar.moveOther.visibility)
        assertEquals(View.VISIBLE, bar.back.visibility)
        // Share builds a chooser whose text ends with the current page's address.
        bar.share.performClick()
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://www.travel-site.example/j_hotel/list/"))

        // A hotel detail page hides the bottom bar, and an announcement page shows it again.
        web.started("https://www.travel-site.example/j_hotel/12345/")
        assertEquals(View.GONE, navView.visibility)
        web.started("https://www.travel-site.example/announce/1460/")
        assertEquals(View.VISIBLE, navView.visibility)

        web.started("https://www.travel-site.example/j_air/")
        // On this menu's top page, the switch button loads the paired menu page, with the display
        // flag, into the same WebView.
        bar.moveOther.performClick()
        idle()
        assertEquals("https://www.travel-site.example/w_air/?display_f=sp", shadowOf(web).lastLoadedUrl)

        web.started("https://www.travel-site.example/j_hotel/12345/")
        // Leaving the web fragment while the bottom bar is hidden restores the bar and hides the
        // toolbar again.
        navController.popBackStack()
        idle()
        assertEquals(View.GONE, bar.toolbar.visibility)
        assertEquals(View.VISIBLE, navView.visibility)
    }

    @Test
    fun favoritesClearAsksThenReloadsTheFavoritesPage() {
        val web = openTab(R.id.navigation_favorites)
        // The favourites page shows the clear button in the toolbar.
        web.started("https://www.travel-site.example/history/favorite/")
        val clear = activity.binding.mainToolbar.favoritesClear
        assertEquals(View.VISIBLE, clear.visibility)

        clear.performClick()
        idle()
        // Clearing asks first: there is no reload until the dialog's positive button is pressed,
        // and then exactly one.
        assertEquals(0, shadowOf(web).reloadInvocations)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1, shadowOf(web).reloadInvocations)
    }

    @Test
    fun pageScriptSharesAndClosesItsWindow() {
        val web = openTab(R.id.navigation_faq)
        // The script's share call takes a JSON object; the chooser text is its title, a newline,
        // and then its url.
        web.js().shareCallback("""{"title":"Hotel A","url":"https://www.travel-site.example/j_hotel/1/"}""")
        idle()
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Hotel A\nhttps://www.travel-site.example/j_hotel/1/",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        // A window the page opens (target=_blank) shows in the tab; its close call returns to the page.
        val transport = web.WebViewTransport()
        // The created window comes back in the WebViewTransport carried by the message, so
        // transport.webView is read only after this call.
        web.webChromeClient!!.onCreateWindow(web, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport))
        val window = transport.webView!!
        // The window loads its first link itself and becomes the WebView shown in the tab.
        assertFalse(window.open("https://www.travel-site.example/j_hotel/2/"))
        idle()
        assertSame(window, shownWebView())

        // The window's close call puts the opener back on screen, destroys the window and leaves
        // the tab selection unchanged.
        window.js().viewCloseCallback("{}")
        idle()
        assertSame(web, shownWebView())
        assertTrue(shadowOf(window).wasDestroyCalled())
        assertEquals(R.id.navigation_faq, activity.binding.navView.selectedItemId)
    }

    @Test
    fun backGoesBackInTheTabThenLeavesIt() {
        val web = openTab(R.id.navigation_favorites)
        // Two history entries give the first back press a page to go back to. The second press
        // finds nothing behind and leaves for the menu tab.
        shadowOf(web).pushEntryToHistory("https://www.travel-site.example/history/")
        shadowOf(web).pushEntryToHistory("https://www.travel-site.example/history/favorite/")

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("https://www.travel-site.example/history/", web.url)
        assertEquals(R.id.navigation_favorites, activity.binding.navView.selectedItemId)

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.navigation_menu, activity.binding.navView.selectedItemId)
    }

    /**
     * Runs every task posted to the main looper, including navigation and dialog work, so the
     * state is settled before assertions read it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun clickTab(itemId: Int) {
        // The item's view is found by its menu id inside the bottom bar and clicked as a user
        // would, instead of setting selectedItemId.
        activity.binding.navView.findViewById<View>(itemId)!!.performClick()
        idle()
    }

    private fun openTab(itemId: Int): WebView {
        clickTab(itemId)
        return shownWebView()
    }

    /** Opens a menu's page above the top screen, as the top screen's menu buttons do. */
    private fun openMenu(menu: Menu): WebView {
        app.setAppMenu(menu)
        navController.navigate(R.id.web_fragment)
        idle()
        return shownWebView()
    }

    private fun shownWebView(): WebView {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The current web fragment is the nav host's primary navigation fragment, and the WebView
        // is taken as the first child of its root view.
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as WebFragment
        return (fragment.requireView() as ViewGroup).getChildAt(0) as WebView
    }

    /**
     * A minimal main-frame GET request with a user gesture, for the WebViewClient callbacks that
     * take a request.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun error(code: Int) = object : WebResourceError() {
        override fun getErrorCode() = code
        override fun getDescription() = "error $code"
    }

    /**
     * Returns the client's decision for a tapped link: true if the app took the link over.
     */
    private fun WebView.open(url: String) = webViewClient.shouldOverrideUrlLoading(this, request(url))

    /** The page starts loading in this WebView, as after a link. */
    private fun WebView.started(url: String) {
        // The entry is pushed before the callback, so the WebView's history already holds the page
        // when the client runs.
        shadowOf(this).pushEntryToHistory(url)
        webViewClient.onPageStarted(this, url, null)
        idle()
    }

    /**
     * Casts to AppJSAppInterface, the object the fragment registered under its interface name, so
     * tests can call its callbacks directly.
     */
    private fun WebView.js() = shadowOf(this).getJavascriptInterface(WebFragment.JS_INTERFACE_NAME) as AppJSAppInterface
}
