/*
 * Drives the AI chat thread screen end to end under Robolectric. Each test builds MainActivity,
 * navigates to the thread destination, types into the message field and clicks send, then reads
 * list rows through their view bindings. The list holds a header, one row per message and a
 * footer, so the newest answer sits at itemCount minus two and the footer at the last position.
 * Answers arrive asynchronously, so waitForAnswer keeps running the main looper until the thinking
 * indicator goes away. The send count and thread id live in PrefUpdate and are seeded before
 * open(), so the screen reads them when it starts.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.presenter

import android.app.Dialog
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter.AIChatFooterAdapter
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter.AIChatListAdapter
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.adapter.AIChatTravelProductsMenuGridAdapter
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatAssistantProductItem
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatHotelSpotItemLayoutBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatJourneyInfoLayoutBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatListItemBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatListLeftItemBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatMenuLinkBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.presenter.MainActivity
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import jp.ne.zaltaria.www.travelko.jhotel.utils.modal.ResetConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The AI chat thread (AIChatThreadFragment inside MainActivity), answered by stubs/server/AIChatServer. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class AIChatThreadTest {

    /**
     * Application context used to seed and read the chat prefs before and after the screen runs.
     */
    private val app = ApplicationProvider.getApplicationContext<TravelkoApp>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Both are getters, so each use looks the view up again in the activity's current layout
     * instead of keeping one found earlier.
     */
    private val navController get() = activity.findNavController(R.id.nav_host_fragment)
    private val recyclerView get() = activity.requireViewById<RecyclerView>(R.id.chat_recycler_view)

    /**
     * Robolectric's main looper is paused, so posted work such as fragment commits and answer
     * callbacks runs only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Remote config is fetched before the activity is built so its values are in place when the
     * screen reads them; idle() lets the navigation commit and the list bind.
     */
    private fun open() {
        FirebaseRemoteConfigHelper.fetchAndActivate {}
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        navController.navigate(R.id.ai_chat_thread_fragment)
        idle()
    }

    /**
     * Does not idle, so the caller can check the row state before any queued answer is delivered.
     */
    private fun send(text: String) {
        activity.requireViewById<EditText>(R.id.message_edit_text).setText(text)
        activity.requireViewById<View>(R.id.send_button).performClick()
    }

    /** Lays the list out at once (without running the main looper) and returns the holder at [position]. */
    private fun holder(position: Int): RecyclerView.ViewHolder {
        // The list is measured and laid out at its current exact size, so holders exist for every
        // row that fits; the tall 2000dp qualifier on the class keeps all rows within that height.
        val rv = recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(rv.height, View.MeasureSpec.EXACTLY))
        rv.layout(rv.left, rv.top, rv.right, rv.bottom)
        // Throws if the position is outside the laid-out rows.
        return rv.findViewHolderForAdapterPosition(position)!!
    }

    private fun row(position: Int): AiChatListItemBinding = (holder(position) as AIChatListAdapter.ViewHolder).binding

    private fun footer() = (holder(recyclerView.adapter!!.itemCount - 1) as AIChatFooterAdapter.FooterViewHolder).binding

    /** Runs the main looper until the answer row (above the footer) is no longer thinking. */
    private fun waitForAnswer(): AiChatListLeftItemBinding {
        // Example: header, question, answer and footer give itemCount 4, so the answer is at 2.
        val position = recyclerView.adapter!!.itemCount - 2
        // The loop gives up after 10 seconds, failing the test with "no answer".
        val end = System.currentTimeMillis() + 10_000
        while (row(position).leftItem.aiChatThoughtLayout.visibility == View.VISIBLE) {
            assertTrue("no answer", System.currentTimeMillis() < end)
            // The sleep gives the background reply time to arrive before the looper delivers it.
            Thread.sleep(20)
            idle()
        }
        return row(position).leftItem
    }

    /**
     * The journey info layout is the first child of the answer's menu link container.
     */
    private fun journey(answer: AiChatListLeftItemBinding) = AiChatJourneyInfoLayoutBinding.bind(answer.menuLinkItem.getChildAt(0))

    /**
     * URL last loaded into the MENU tab's WebView, held by the activity-scoped MainViewModel.
     */
    private fun webTabUrl() = shadowOf(ViewModelProvider(activity)[MainViewModel::class.java].webView(TabItem.MENU)).lastLoadedUrl

    @Test
    fun sentMessageShowsOnTheRightThenThinkingUntilTheAnswerWithCardsAndMenus() {
        open()
        // A blank message adds no rows, so the count stays at the header and footer.
        send(" ")
        idle()
        assertEquals(2, recyclerView.adapter!!.itemCount) // header and footer only

        send("京都")
        // Checked without idling: the question row and a thinking answer row are added at once on
        // send.
        assertEquals("京都", row(1).rightItem.messageText.text.toString())
        assertEquals(View.VISIBLE, row(2).leftItem.aiChatThoughtLayout.visibility)
        val answer = waitForAnswer()
        assertEquals("「京都」についてのおすすめです。", answer.messageText.text.toString())
        val card = AiChatHotelSpotItemLayoutBinding.bind(journey(answer).destinationHotelSpotListView.getChildAt(0))
        assertEquals("京都のホテル", card.menuName.text.toString())
        // A card with no image falls back to the noimage drawable.
        assertEquals(R.drawable.noimage, shadowOf(card.hotelSpotImageView.drawable).createdFromResId)
        val menu = AiChatMenuLinkBinding.bind(journey(answer).secondTravelProductsMenuGridView.getChildAt(2))
        assertEquals(Utils.string(R.string.menu_title_w_air_one_line), menu.menuName.text.toString())
    }

    @Test
    fun tappingACardOrAMenuOpensItsPageInTheWebTab() {
        open()
        send("金沢")
        // Clicks the name of the second cell in the first menu grid.
        AiChatMenuLinkBinding.bind(journey(waitForAnswer()).firstTravelProductsMenuGridView.getChildAt(1)).menuName.performClick()
        idle()
        assertEquals(R.id.web_fragment, navController.currentDestination!!.id)
        assertTrue(webTabUrl()!!.startsWith("https://www.travel-site.example/j_tour/?"))

        // Back on the chat, row 2 is still the first answer.
        navController.popBackStack()
        idle()
        // The thread id is read after the answer, since the spot link embeds it in its path.
        val threadId = PrefUpdate.getAIChatUsedThreadId(app)
        journey(row(2).leftItem).destinationHotelSpotListView.getChildAt(1).performClick()
        idle()
        assertTrue(webTabUrl()!!.startsWith("https://www.travel-site.example/j_spot/$threadId/?"))
    }

    @Test
    fun sendCountAndThreadIdAreKeptAndTheLimitGivesWayToTheFooterWithReset() {
        // The count is kept as a string; 9 of the limit of 10 leaves one send.
        PrefUpdate.setAIChatMessageSendNum(app, "9")
        PrefUpdate.setAIChatUsedThreadId(app, 77)
        open()
        assertEquals("9/10", activity.requireViewById<TextView>(R.id.limit).text.toString())
        send("札幌")
        waitForAnswer()
        // The tenth send raises the count to 10 and keeps the existing thread id 77.
        assertEquals("10", PrefUpdate.getAIChatMessageSendNum(app))
        assertEquals(77, PrefUpdate.getAIChatUsedThreadId(app))
        // At the limit the input is hidden and the footer carries the limit text and a reset link.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.message_input_layout).visibility)
        assertEquals("送信できる回数の上限に達しました。新しい会話を始めてください。", footer().limitText.text.toString())
        assertEquals(View.VISIBLE, footer().resetText.visibility)
    }

    @Test
    fun resetAsksFirstThenStartsANewThread() {
        PrefUpdate.setAIChatMessageSendNum(app, "10")
        PrefUpdate.setAIChatUsedThreadId(app, 77)
        open()
        footer().resetText.performClick()
        idle()
        // The reset link only opens the confirm dialog; nothing changes before it is confirmed.
        assertEquals("10", PrefUpdate.getAIChatMessageSendNum(app))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.requireViewById<View>(R.id.positive_button).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Confirming clears the thread id to 0 and shows the input again.
        assertEquals(0, PrefUpdate.getAIChatUsedThreadId(app))
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.message_input_layout).visibility)

        send("那覇")
        waitForAnswer()
        // The count starts over, so the first send of the new thread stores 1 and a new thread id.
        assertEquals("1", PrefUpdate.getAIChatMessageSendNum(app))
        assertNotEquals(77, PrefUpdate.getAIChatUsedThreadId(app))
    }

    @Test
    fun failedAnswerShowsRetryAndRetrySendsAgain() {
        open()
        // The test expects this message text to fail its first answer and offer retry.
        send("error please")
        val failed = waitForAnswer()
        assertEquals(Utils.string(R.string.ai_chat_answer_error), failed.messageText.text.toString())
        assertEquals(View.VISIBLE, failed.retryButton.visibility)

        failed.retryButton.performClick()
        val answer = waitForAnswer()
        assertEquals("「error please」についてのおすすめです。", answer.messageText.text.toString())
        assertEquals(View.GONE, answer.retryButton.visibility)
        // A retry does not count as another send: the count stays at 1.
        assertEquals("1", PrefUpdate.getAIChatMessageSendNum(app))
    }

    @Test
    fun relatedInformationDialogOpensFromItsLinkAndClosesByCloseBackOrOutside() {
        open()
        send("箱根")
        val answer = waitForAnswer()
        // Each call clicks the related information link again and returns the newest dialog,
        // asserting it is shown.
        fun openDialog(): Dialog {
            answer.othersAreaTextLink.performClick()
            idle()
            return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
        }
        val closed = openDialog().also { it.requireViewById<View>(R.id.close).performClick() }
        val backed = openDialog().also {
            // Back is sent as a down and up pair, as a real key press would be.
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        // A touch flagged ACTION_OUTSIDE stands for a tap outside the dialog window.
        val outside = openDialog().also { it.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)) }
        idle()
        listOf(closed, backed, outside).forEach { assertFalse(it.isShowing) }

        // the system recreates a dialog left open, as on a rotation
        val open = openDialog()
        // Recreating the activity must show a new dialog instance, not the one opened before.
        controller.recreate()
        idle()
        assertNotSame(open, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aMenuCellHiddenForAnUnknownTypeShowsAgainWhenReused() {
        // The first item's type is unknown and the second uses the J_HOTEL menu path.
        val adapter = AIChatTravelProductsMenuGridAdapter(listOf(
            AIChatAssistantProductItem("unknown", Uri.EMPTY), AIChatAssistantProductItem(Menu.J_HOTEL.path, Uri.EMPTY))) {}
        val parent = FrameLayout(app)
        // The view built for position 0 is passed back as convertView for position 1, so the
        // hidden state left by the unknown type must be undone.
        val menu = AiChatMenuLinkBinding.bind(adapter.getView(1, adapter.getView(0, null, parent), parent))
        assertEquals(View.VISIBLE, menu.menuName.visibility)
        assertEquals(View.VISIBLE, menu.menuImage.visibility)
    }
}
