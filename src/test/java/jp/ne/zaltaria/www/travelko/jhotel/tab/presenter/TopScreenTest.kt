package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The top screen (TopFragment) inside MainActivity. */
@RunWith(AppTestRunner::class)
class TopScreenTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navController get() = activity.findNavController(R.id.nav_host_fragment)

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun webTabUrl() =
        shadowOf(ViewModelProvider(activity)[MainViewModel::class.java].webView(TabItem.MENU)).lastLoadedUrl

    private fun title(itemId: Int, textId: Int) =
        activity.findViewById<View>(itemId).findViewById<TextView>(textId)

    @Test
    fun menuButtonsShowTitlesAndOpenTheirPagesInTheWebTab() {
        assertEquals(Menu.J_AIR.twoLinesTitle, title(R.id.button_j_air, R.id.title_menu).text)
        assertEquals(Menu.W_INSURANCE.twoLinesTitle, title(R.id.button_w_insurance, R.id.title_menu).text)
        assertEquals(View.VISIBLE, title(R.id.button_w_insurance, R.id.new_label).visibility)
        assertEquals(View.GONE, title(R.id.button_w_hotel, R.id.new_label).visibility)
        assertEquals(Menu.BLOG.menuName, title(R.id.button_blog, R.id.title).text)

        tap(R.id.button_j_air)
        assertEquals(R.id.web_fragment, navController.currentDestination!!.id)
        assertEquals("https://www.travel-site.example/j_air/?display_f=sp", webTabUrl())
    }

    @Test
    fun aiChatOpensTheTermsPageUntilAgreedThenTheChat() {
        tap(R.id.ai_chat_button)
        assertEquals("https://www.travel-site.example/app/ai/agreement/?display_f=sp", webTabUrl())

        PrefUpdate.setAgreeTerms(activity, true)
        navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.ai_chat_button)
        assertEquals(R.id.ai_chat_thread_fragment, navController.currentDestination!!.id)
    }

    @Test
    fun awardTextsOpenTheirPages() {
        assertEquals(Menu.ORICON.menuName, activity.findViewById<TextView>(R.id.oricon_text).text)
        tap(R.id.oricon_text)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<TravelkoApp>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.startsWith("https://www.travel-site.example/award2024/oricon.html?"))
    }
}
