/*
 * Shows an app update prompt whose buttons either open the store listing or postpone the update,
 * and the dialog acts as its own click listener. A Boolean argument read in onCreateDialog
 * switches it into forced mode, which hides the later button and the close icon, ignores outside
 * taps and swallows the back key, leaving only the store button, which keeps the dialog open.
 * Callers set that argument before show and call setUpdateDialogFragmentListener; otherwise every
 * click falls back to the base class's plain dismiss.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils.modal

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent

import androidx.core.net.toUri

import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

// 共通モーダルダイアログを利用してPrototypeしたもの
class UpdateDialogFragment : CommonModalDialogFragment(), CommonModalDialogFragment.CommonDialogFragmentListener {
    override fun getDialogTitle(): String? {
        return Utils.string(R.string.update_dialog_title)
    }
    override fun getDialogMessage(): String? {
        return Utils.string(R.string.update_dialog_message)
    }

    // ボタンタイトル
    override fun getNegativeButtonTitle(): String? =
        if (isForceUpdate) null else Utils.string(R.string.update_later)
    override fun getPositiveButtonTitle(): String? = Utils.string(R.string.update_open_store)

    // ログ送信
    override fun getEventCategory(): String = getScreenName()

    // 強制判定
    var isForceUpdate: Boolean = false
    // 強制アップデートや背景がタップアウトできないダイアログ
    override fun isCanceledOnTouchOutside(): Boolean = !isForceUpdate
    override fun isShowCloseImageView(): Boolean = !isForceUpdate
    override fun getScreenName(): String = "app_update_dialog"

    /**
     * The flag must be read before super.onCreateDialog, because the base class calls
     * isCanceledOnTouchOutside, isShowCloseImageView and getNegativeButtonTitle while it builds
     * the views; without arguments, the property keeps whatever value was set on it directly.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments?.let {
            isForceUpdate = it.getBoolean(BUNDLE_KEY_IS_FORCE_UPDATE, false)
        }

        val dialog = super.onCreateDialog(savedInstanceState)

        // backキー処理
        dialog.setOnKeyListener l@{ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // This replaces the base class key listener; in forced mode the back key is
                // consumed with no log and no dismiss.
                if (isForceUpdate) return@l true
                else {
                    if (event.action == KeyEvent.ACTION_UP) {
                        sendOperationLog("back", "")
                        sendFaEventLog("back")
                        dismiss()
                    }
                    true
                }
            } else false
        }
        return dialog
    }

    fun setUpdateDialogFragmentListener() {
        setCommonDialogFragmentListener(this)
    }

    override fun onClickCloseButton(dialogFragment: CommonModalDialogFragment): Boolean {
        // The close icon is already logged by the base class's sendLogCloseImageView, so this only
        // allows the dismiss.
        return true
    }

    override fun onClickNegativeButton(dialogFragment: CommonModalDialogFragment): Boolean {
        sendOperationLog("close", "type=later")
        sendFaEventLog("close_later")
        return true
    }

    override fun onClickPositiveButton(dialogFragment: CommonModalDialogFragment): Boolean {
        sendOperationLog("open_store", "")
        sendFaEventLog("open_store")
        Utils.startBrowser(requireContext(), Const.MARKET_APP_URI_UPDATE.toUri())
        // Returning false keeps the prompt showing after the store opens, so it is still there
        // when the user comes back to the app.
        return false
    }

    companion object {
        var BUNDLE_KEY_IS_FORCE_UPDATE = "bundle_key_is_force_update"
        var TAG = "UpdateDialogFragment"
    }
}
