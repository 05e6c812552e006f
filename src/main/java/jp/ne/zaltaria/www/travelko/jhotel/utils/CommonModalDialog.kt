/*
 * Builds and shows a modal AlertDialog from a bound layout: a title, one inflated row per message
 * string resource, and OK and Close buttons that both dismiss it. The caller's dismiss listener is
 * attached to the dialog itself, so it runs however the dialog closes. Touches outside the dialog
 * do not close it.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.databinding.CommonModalDialogBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.CommonModalDialogMessageBinding

/**
 * 共通モーダルダイアログ (タイトルとメッセージ行)
 */
class CommonModalDialog {

    /**
     * ボタン種別
     */
    enum class ButtonType {
        /**
         * OKボタンと閉じるボタン
         */
        OK_CLOSE
    }

    companion object {
        /**
         * ダイアログ表示
         *
         * @param context コンテキスト (Activity)
         * @param titleRes タイトル
         * @param messageRes メッセージ (1件につき1行、複数件は行頭に記号を表示)
         * @param buttonType ボタン種別
         * @param listener ダイアログを閉じた時の通知先
         */
        fun show(
            context: Context,
            @StringRes titleRes: Int,
            messageRes: List<Int>,
            buttonType: ButtonType,
            listener: DialogInterface.OnDismissListener?
        ) {
            val inflater = LayoutInflater.from(context)
            val binding = CommonModalDialogBinding.inflate(inflater)
            binding.commonModalDialogTitle.setText(titleRes)
            for (res in messageRes) {
                // Passing true attaches each row to the message container in list order; an empty
                // list leaves the container with no rows.
                val messageBinding = CommonModalDialogMessageBinding.inflate(inflater, binding.commonModalDialogMessageLayout, true)
                messageBinding.commonModalDialogMessage.setText(res)
                // The bullet shows only when there are two or more messages: a list of 1 hides it,
                // and a list of 3 shows it on all three rows.
                messageBinding.commonModalDialogPoint.visibility = if (messageRes.size > 1) View.VISIBLE else View.GONE
            }
            when (buttonType) {
                // キャンセルボタンは使わない
                ButtonType.OK_CLOSE -> binding.commonModalDialogCancel.visibility = View.GONE
            }

            val dialog = AlertDialog.Builder(context, R.style.AppTheme_Dialog)
                .setView(binding.root)
                .create()
            // OK・閉じるのどちらで閉じても通知する
            dialog.setOnDismissListener(listener)
            // Both buttons only dismiss, so the listener cannot tell whether OK or Close was
            // pressed.
            binding.commonModalDialogOk.setOnClickListener { dialog.dismiss() }
            binding.commonModalDialogClose.setOnClickListener { dialog.dismiss() }
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
