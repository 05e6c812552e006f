/*
 * Shows the AI chat related information as a modal dialog that spans the full screen width, with a
 * transparent window background and a 0.7 dim. Each way of closing it sends an operation log and a
 * Firebase SELECT_ITEM event with its own category: tapping the close button, releasing the back
 * key, or a cancel such as tapping outside. The back key and the close button call dismiss()
 * directly, so they do not reach onCancel. Every dismissal, whichever path caused it, is passed on
 * to the optional listener in onDismiss.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils.modal

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp

/**
 * The listener is passed through the constructor; a fragment recreated by the system has none.
 */
class AIChatRelatedInformationDialogFragment(private val dismissListener: DialogInterface.OnDismissListener? = null) : DialogFragment() {

    /**
     * Runs only for cancel paths other than the back key, which the key listener consumes. These
     * are logged as type=background.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        TravelkoApp.application.operationService.sendOperationLog("ai_chat_relation_information_dialog",
            "close",
            "type=background")
        TravelkoApp.application.logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to "ai_chat_relation_information_dialog",
                FirebaseAnalytics.Param.ITEM_CATEGORY to "click_ai_chat_relation_information_dialog_close_background"
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setContentView(R.layout.ai_chat_related_information_dialog_fragment)
        dialog.setOnKeyListener { _, keyCode, event -> //キーの入力終了時(離した時に)ログを発行しないとログが2回発行される
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) {
                    // Dismisses before logging. Both events are still sent, because the logging
                    // calls do not depend on the dialog being shown.
                    dismiss()
                    TravelkoApp.application.operationService.sendOperationLog("ai_chat_relation_information_dialog", "back", "")
                    TravelkoApp.application.logEvent(
                        FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                            FirebaseAnalytics.Param.ITEM_ID to "ai_chat_relation_information_dialog",
                            FirebaseAnalytics.Param.ITEM_CATEGORY to "click_ai_chat_relation_information_dialog_back"
                        )
                    )
                }
                // Returns true for both ACTION_DOWN and ACTION_UP, so the default back handling,
                // which would cancel the dialog, never runs.
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        // The cast throws if the layout has no ImageView with the id close.
        val closeBtn = dialog.findViewById(R.id.close) as ImageView
        closeBtn.setOnClickListener {
            TravelkoApp.application.operationService.sendOperationLog("ai_chat_relation_information_dialog",
                "close",
                "type=close")
            TravelkoApp.application.logEvent(
                FirebaseAnalytics.Event.SELECT_ITEM, bundleOf(
                    FirebaseAnalytics.Param.ITEM_ID to "ai_chat_relation_information_dialog",
                    FirebaseAnalytics.Param.ITEM_CATEGORY to "click_ai_chat_relation_information_dialog_close"
                )
            )

            dismiss()
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView runs after onCreateDialog, so the window already exists here. Its width is
        // set to the full screen width in pixels.
        dialog?.window?.let {
            val lp = it.attributes
            lp.width = resources.displayMetrics.widthPixels
            it.attributes = lp
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setDimAmount(0.7f)
        }

        // With no layout ID, the default Fragment implementation returns null, so the dialog
        // content comes from setContentView in onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Nothing is forwarded when the listener is null, as it is after the system recreates the
        // fragment.
        dismissListener?.onDismiss(dialog)
    }
}
