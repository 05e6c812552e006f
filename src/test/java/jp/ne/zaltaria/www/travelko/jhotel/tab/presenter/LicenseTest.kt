/*
 * Drives MainActivity under Robolectric from the terms page to the licence list, then to one
 * licence's text, and back out again. The test sets the view model's menu pair and sends an
 * OTHER_MENU navigation event to open the terms page in the MENU tab's WebView. It then calls that
 * WebView's client directly with a finished-page address ending in the licenses fragment, which
 * moves navigation to the licence list. After each step the main looper is idled, so posted
 * navigation and UI work runs before the next assertion.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.menu.Kiyaku
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The terms page's licence link opens the licence list; a row opens its text. */
@RunWith(AppTestRunner::class)
class LicenseTest {

    @Test
    fun termsPageLicencesOpenTheListAndARowOpensItsText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.nav_host_fragment)
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        viewModel.menuPair = Pair(Menu.KIYAKU, null)
        viewModel.onNavEvent(NavEvent.OTHER_MENU)
        // Navigation from the event is posted, so the looper must drain before the MENU tab's
        // WebView exists; the !! on the next line relies on this.
        shadowOf(Looper.getMainLooper()).idle()
        val webView = viewModel.webView(TabItem.MENU)!!
        // No page is actually loaded; reporting a finished load whose address carries the
        // #licenses fragment is what the assertions below expect to open the licence list.
        webView.webViewClient.onPageFinished(webView, Kiyaku(Menu.KIYAKU).getLoadURL() + "#licenses")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.license_fragment, navController.currentDestination!!.id)
        assertEquals(Menu.LICENSE.oneLineTitle, activity.binding.mainToolbar.title.text)
        assertEquals(View.VISIBLE, activity.binding.mainToolbar.back.visibility)
        val list = activity.requireViewById<RecyclerView>(R.id.license_list)
        // Forcing a measure and a layout in a 1080 by 1920 box binds the rows, so
        // findViewHolderForAdapterPosition can return the holder at position 3 instead of null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Glide", row.requireViewById<TextView>(R.id.license_title).text)

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.license_detail_fragment, navController.currentDestination!!.id)
        assertEquals("Glide", activity.requireViewById<TextView>(R.id.license_title).text)
        assertTrue(activity.requireViewById<TextView>(R.id.license_body).text.contains("github.com/bumptech/glide"))

        // The toolbar back button pops only the detail screen. The system back press after it then
        // leaves the licence list for the web fragment it was opened from.
        activity.binding.mainToolbar.back.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.license_fragment, navController.currentDestination!!.id)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.web_fragment, navController.currentDestination!!.id)
    }
}
