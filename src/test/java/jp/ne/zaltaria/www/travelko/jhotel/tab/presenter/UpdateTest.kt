/*
 * Tests how remote config read at start drives the update dialog, the push flag that forces a
 * fresh fetch, and the update screen. freshRemoteConfig and serve control what the next fetch
 * reads. The first clears the saved values, the file property and the cached Remote Config
 * instance. The second writes an app_update_key entry to a temporary file and points the property
 * at it. Each test then starts a new MainActivity to trigger the fetch and finds
 * UpdateDialogFragment by its tag; for the update screen, it taps a link in the FAVORITES tab's
 * WebView.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentUpdateBinding
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.service.MessagingService
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.modal.UpdateDialogFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * FirebaseApp (and so the Remote Config stand-in with its saved values) outlives the test's
 * application: a test that depends on it starts and leaves it empty, with no server.
 */
fun freshRemoteConfig() {
    // With the property cleared, the next fetch has no served values to read.
    System.clearProperty("remoteconfig.file")
    // The saved values sit in shared preferences of FirebaseApp's context, which outlives a test's
    // application, so they are cleared with commit to be gone before the next start.
    FirebaseApp.getInstance().applicationContext.getSharedPreferences("firebase_remote_config_stand_in", 0).edit().clear().commit()
    // Reflection nulls the static instance field, so no cached Remote Config object carries values
    // into the next test.
    FirebaseRemoteConfig::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/** Remote config at start → update dialogs, the push flag, and the update screen. */
@RunWith(AppTestRunner::class)
class UpdateTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app = ApplicationProvider.getApplicationContext<TravelkoApp>()

    /**
     * Runs both before and after each test, so each test starts from empty config and leaves it
     * empty.
     */
    @Before @After
    fun startAndLeaveRemoteConfigFresh() = freshRemoteConfig()

    /** The "server" the next remote-config fetch reads. */
    private fun serve(versionCode: Int, forceUpdateMaxCode: Int = 0, minOs: Int = 26) {
        // The update entry is a JSON string nested inside the top-level JSON, not a nested object;
        // minOs defaults to 26 and forceUpdateMaxCode to 0.
        val appUpdate = JSONObject(mapOf("minOs" to minOs, "versionCode" to versionCode, "forceUpdateMaxCode" to forceUpdateMaxCode))
        val file = tmp.newFile()
        file.writeText(JSONObject(mapOf("app_update_key" to appUpdate.toString())).toString())
        System.setProperty("remoteconfig.file", file.path)
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun updateDialog(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentByTag(UpdateDialogFragment.TAG) as UpdateDialogFragment?

    private fun pushConfigState() {
        // A created MessagingService receives a data message with CONFIG_STATE set to 1, as a real
        // push would deliver it.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm").addData("CONFIG_STATE", "1").build())
    }

    @Test
    fun normalDialogOncePerStoreVersionAndPushForcesFetch() {
        serve(versionCode = 468)
        // A served store version of 468 brings no dialog.
        assertNull(updateDialog(start()))

        // A newer store version is only seen after a CONFIG_STATE push (fetch interval 0).
        serve(versionCode = 470)
        assertNull(updateDialog(start()))
        pushConfigState()
        // The push sets the update flag; the next start fetches the new values and clears the
        // flag.
        assertTrue(PrefUpdate.getUpdatePushRc(app))
        val dialog = updateDialog(start())!!
        assertFalse(PrefUpdate.getUpdatePushRc(app))
        assertFalse(dialog.isForceUpdate)
        // A normal update can be declined, so the negative button is shown.
        assertEquals(View.VISIBLE, dialog.mNegativeButton.visibility)
        dialog.mPositiveButton.performClick()
        assertEquals(Const.MARKET_APP_URI_UPDATE, shadowOf(app).nextStartedActivity.dataString)
        // Declining records this store version, so the next start with 470 shows nothing, while
        // 471 after another push shows a normal dialog again.
        dialog.mNegativeButton.performClick()
        idle()
        assertNull(updateDialog(start()))

        serve(versionCode = 471)
        pushConfigState()
        assertFalse(updateDialog(start())!!.isForceUpdate)
    }

    @Test
    fun forcedDialogCannotBeDismissedAndReturnsEveryStart() {
        // Serving forceUpdateMaxCode 468 with version 470 makes the dialog forced, and it shows on
        // the first start without any push.
        serve(versionCode = 470, forceUpdateMaxCode = 468)
        val dialog = updateDialog(start())!!
        assertTrue(dialog.isForceUpdate)
        assertEquals(View.GONE, dialog.mNegativeButton.visibility)
        // There is no decline button, no visible close image (INVISIBLE keeps its space), and no
        // cancelling by an outside touch.
        assertEquals(View.INVISIBLE, dialog.mCloseImageView.visibility)
        assertFalse(shadowOf(dialog.dialog!!).isCancelableOnTouchOutside)
        // Neither the back key nor the store button closes the dialog; it is still showing
        // afterwards.
        dialog.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        dialog.mPositiveButton.performClick()
        idle()
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(Const.MARKET_APP_URI_UPDATE, shadowOf(app).nextStartedActivity.dataString)
        // A later start brings the forced dialog back.
        assertTrue(updateDialog(start())!!.isForceUpdate)
    }

    /** Taps a link to the app's update page in the FAVORITES tab and returns the screen it opens. */
    private fun openUpdateScreen(activity: MainActivity): FragmentUpdateBinding {
        // Selects the tab by id instead of clicking its view.
        activity.binding.navView.selectedItemId = R.id.navigation_favorites
        idle()
        val webView = ViewModelProvider(activity)[MainViewModel::class.java].webView(TabItem.FAVORITES)!!
        // Handing the update-page link to the FAVORITES WebView's client navigates to the native
        // update fragment.
        webView.webViewClient.shouldOverrideUrlLoading(webView, request("https://www.travel-site.example/app/update/"))
        idle()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.update_fragment, navHost.navController.currentDestination!!.id)
        // Binds the generated binding to the shown fragment's already inflated view, to reach its
        // views.
        return FragmentUpdateBinding.bind(navHost.childFragmentManager.primaryNavigationFragment!!.requireView())
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun updateScreenShowsLatestOrUpdatableWithStoreButton() {
        // With no served config, the screen says the app is the latest version and hides the store
        // button.
        var screen = openUpdateScreen(start())
        assertEquals(View.VISIBLE, screen.updateIsLatest.visibility)
        assertEquals(View.GONE, screen.updateIsUpdatable.visibility)
        assertEquals(View.GONE, screen.updateOpenStore.visibility)

        serve(versionCode = 470)
        // Setting the push flag by hand makes this start fetch the served 470 without sending a
        // push.
        PrefUpdate.setUpdatePushRc(app, true)
        screen = openUpdateScreen(start())
        assertEquals(View.GONE, screen.updateIsLatest.visibility)
        assertEquals(View.VISIBLE, screen.updateIsUpdatable.visibility)
        screen.updateOpenStore.performClick()
        assertEquals(Const.MARKET_APP_URI_UPDATE, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun updateScreenOnUnsupportedOsShowsPageWhoseLinksOpenBrowser() {
        // With minOs at 99, the update layout hides and a WebView shows the update page instead.
        serve(versionCode = 470, minOs = 99)
        val screen = openUpdateScreen(start())
        assertEquals(View.GONE, screen.updateLayout.visibility)
        val webView = screen.unsupportedOsWebviewLayout.getChildAt(0) as WebView
        assertEquals("https://www.travel-site.example/app/update/", shadowOf(webView).lastLoadedUrl)
        // Links in that WebView start an activity straight away with the link's address.
        webView.webViewClient.shouldOverrideUrlLoading(webView, request("https://www.example.com/os/"))
        assertEquals("https://www.example.com/os/", shadowOf(app).nextStartedActivity.dataString)
    }
}
