/*
 * Asks for confirmation before starting a new AI chat topic, using the shared modal with a fixed
 * title, a centred message, a cancel button and a start-new-topic button. It fixes the screen name
 * and reuses it as the event category, adjusts the message layout after the base class builds the
 * dialog, and replaces every log hook with fully spelled-out Firebase item names. The caller
 * provides click handling through setResetConfirmDialogFragmentListener before calling show.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils.modal

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.os.bundleOf

import com.google.firebase.analytics.FirebaseAnalytics

import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * 新しい会話を開始しますか？
 *
 */
class ResetConfirmDialogFragment : CommonModalDialogFragment() {

    override fun getDialogTitle(): String {
        return Utils.string(R.string.ai_chat_new_topic_dialog_title)
    }
    override fun getDialogMessage(): String {
        return Utils.string(R.string.ai_chat_new_topic_dialog_message)
    }

    // ボタンタイトル
    override fun getNegativeButtonTitle(): String = Utils.string(R.string.cancel)
    // タイトルに合わせて文言変更
    override fun getPositiveButtonTitle(): String =
        Utils.string(R.string.ai_chat_new_topic_dialog_start_new_topic)

    // メッセージを中央揃えに
    override fun getMessageTextAlignment(): Int = View.TEXT_ALIGNMENT_CENTER

    /**
     * The screen name is fixed here, so setScreenName has no effect on this dialog.
     */
    override fun getScreenName(): String = "ai_chat_start_new_topic_dialog"

    // ログ送信
    override fun getEventCategory(): String = getScreenName()

    /**
     * This relies on super having set the shared layout, and it changes only the message view: a
     * smaller top margin, full width and warm grey text.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // メッセージの色を指定色に
        val messageText = dialog.findViewById<TextView>(R.id.message)
        // マージンをすこし小さく
        val layoutParams = messageText.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin, Utils.dimen(R.dimen.margin_quarter),
            layoutParams.rightMargin, layoutParams.bottomMargin
        )
        messageText.layoutParams = layoutParams
        // 横幅最大に
        val lp = messageText.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        messageText.layoutParams = lp
        messageText.setTextColor(Utils.color(R.color.warmGrey))
        return dialog
    }

    /**
     * This uses SELECT_ITEM with the fields swapped relative to the base class: the screen name
     * goes into ITEM_ID and the action into ITEM_CATEGORY.
     */
    override fun sendFaEventLog(action: String) {
        TravelkoApp.application.logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM,
            bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to getEventCategory(),
                FirebaseAnalytics.Param.ITEM_CATEGORY to action
            )
        )
    }

    override fun sendLogCloseImageView() {
        sendOperationLog("close", "type=close")
        sendFaEventLog("click_ai_chat_start_new_topic_dialog_close")
    }

    override fun sendLogBackKey() {
        sendOperationLog("back", "")
        sendFaEventLog("click_ai_chat_start_new_topic_dialog_back")
    }

    override fun sendLogOnCancel(){
        sendOperationLog("close", "type=background")
        sendFaEventLog("click_ai_chat_start_new_topic_dialog_close_background")
    }

    /**
     * This gives public access to the protected base setter; without a listener set, every button
     * just dismisses.
     */
    fun setResetConfirmDialogFragmentListener(listener: CommonDialogFragmentListener) {
        setCommonDialogFragmentListener(listener)
    }

    companion object {
        /**
         * Callers use this tag when passing the dialog to show.
         */
        const val TAG = "ResetConfirmDialogFragment"
    }
}
