/*
 * Builds a full-width, dimmed modal from one shared layout, and subclasses supply the title,
 * message and button labels through abstract getters and open hooks. show() sets an atomic flag
 * before handing off to DialogFragment, onCreateDialog fills the layout only when that flag is
 * set, and onDismiss clears it again, so one instance can be shown again after it closes but never
 * twice at once. Clicks on the close icon, negative button and positive button go to an optional
 * CommonDialogFragmentListener, whose Boolean result decides whether the dialog dismisses; with no
 * listener, every click dismisses. The close icon, the back key and outside-tap cancels are logged
 * to the operation service and to Firebase Analytics, using the screen name and the event
 * category.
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
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.atomic.AtomicBoolean

import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp

/**
 * 共通モーダルダイアログ
 * 所与の要素の全表示パターンを用途別にサポートする。
 * これにより、OS標準のダイアログは利用しない。
 * 透過率: 70% (ダイアログ背後をやや透過させる)
 *
 * サポート範囲:
 * レイアウト／UI／色リレー／操作ログについて、サポートする。
 * データの処理ロジックはダイアログに含まず、所与のリスナーを用いて完全に分離する。
 *
 * 拡張方針:
 * 本モーダルを継承してクラスを新規作成し、要素に応じた変更を実施する。
 * - リスナー処理を上書きして、要素に応じた振る舞い（画面遷移など）を変更させる
 * - 各要素の表示内容を変えるためにオーバーライドメソッドを準備済み。
 *   各要素のタイトルなど
 * - XXX: ボタン横並びの色・フォント変更など、デザイン側に変更があった場合、
 *　　　　対応できない要素も存在する
 *
 * 拡張要素:
 * - 背景タップアウトの禁止可否
 * - OSバックボタンタップアウトの禁止／許可
 */
abstract class CommonModalDialogFragment constructor() : DialogFragment() {

    /**
     * This listener is held only in this field and is never written to the fragment arguments; it
     * is set through the secondary constructor or setCommonDialogFragmentListener, and while it is
     * null every click simply dismisses.
     */
    private var mListener: CommonDialogFragmentListener? = null
    constructor(listener: CommonDialogFragmentListener): this() {
        setCommonDialogFragmentListener(listener)
    }

    /**
     * This value feeds the operation log and reads as an empty string when unset; a subclass that
     * overrides getScreenName ignores it.
     */
    protected var mScreenName: String? = null
    protected open fun getScreenName(): String {
        return mScreenName ?: ""
    }
    fun setScreenName(screenName: String) {
        this.mScreenName = screenName
    }

    protected var mEventCategory: String? = null
    protected open fun getEventCategory(): String {
        return mEventCategory ?: ""
    }
    fun setEventCategory(eventCategory: String) {
        this.mEventCategory = eventCategory
    }
    /**
     * This is read once, when onCreateDialog calls setCanceledOnTouchOutside, so a different value
     * returned after the dialog exists has no effect.
     */
    open fun isCanceledOnTouchOutside(): Boolean = true

    /** ダイアログタイトル */
    protected abstract fun getDialogTitle(): String?
    /** ダイアログメッセージ文 */
    protected abstract fun getDialogMessage(): String?
    /** ダイアログの右下ボタン名 */
    protected abstract fun getPositiveButtonTitle(): String?
    /** ダイアログの左下ボタン名 */
    protected abstract fun getNegativeButtonTitle(): String?

    open fun isShowCloseImageView(): Boolean = true
    protected open fun getMessageTextAlignment(): Int = View.TEXT_ALIGNMENT_TEXT_START
    protected fun getTitleTextAlignment(): Int = View.TEXT_ALIGNMENT_TEXT_START
    /**
     * These weights are applied only to buttons that have a label; with both buttons shown, the
     * defaults split the weighted space 4:2 in favour of the positive button.
     */
    open fun getPositiveButtonWeight(): Int = 4
    open fun getNegativeButtonWeight(): Int = 2

    protected fun setCommonDialogFragmentListener(listener: CommonDialogFragmentListener) {
        mListener = listener
    }

    /**
     * This is called from onDismiss after the flag is reset, so it runs for every dismissal,
     * including those from button clicks and the back key.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener) {
        this.onDismissListener = onDismissListener
    }

    // 二重表示を防ぐための表示状態フラグ
    private val isShowed = AtomicBoolean(false)
    /**
     * DialogFragment creates the dialog before onCreateView, so the window exists here. Its width
     * is forced to the display width and its background made transparent, with a 0.7 dim behind
     * it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val window = dialog?.window
        if (window != null) {
            val dm = resources.displayMetrics
            val params = window.attributes
            params.width = dm.widthPixels
            window.attributes = params
            // 背景を透明にする
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 背景を薄暗くする（1.0で完全に暗くなる）
            window.setDimAmount(0.7f)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * An instance whose flag is still false gets a bare dialog with no layout or listeners and is
     * dismissed at once, for example one recreated by the FragmentManager with a fresh
     * AtomicBoolean, or one shown by a path other than this show override.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (!isShowed.get()) {
            dismiss()
            return dialog
        }

        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside())

        dialog.setContentView(R.layout.common_modal_dialog_fragment)

        val title = getDialogTitle()
        val message = getDialogMessage()
        val negativeButtonTitle = getNegativeButtonTitle()
        val positiveButtonTitle = getPositiveButtonTitle()

        // For the title and the message alike, a null value hides the view, while an empty string
        // still shows it with empty text.
        val titleText = dialog.findViewById<TextView>(R.id.title)
        titleText.visibility = View.GONE
        if (title != null) {
            titleText.text = title
            titleText.visibility = View.VISIBLE
            titleText.textAlignment = getTitleTextAlignment()
        }

        val messageText = dialog.findViewById<TextView>(R.id.message)
        messageText.visibility = View.GONE
        if (message != null) {
            messageText.text = message
            messageText.visibility = View.VISIBLE
            messageText.textAlignment = getMessageTextAlignment()
        }

        // backキー処理
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back-key DOWN and UP events are both consumed by returning true, but only UP
                // logs and dismisses, so one press closes the dialog once. Because the key is
                // consumed, the dialog is dismissed rather than cancelled, and the background log
                // in onCancel does not fire.
                if (event.action == KeyEvent.ACTION_UP) {
                    sendLogBackKey()
                    dismiss()
                }
                true
            } else false
        }

        mCloseImageView = dialog.findViewById<ImageView>(R.id.close)
        // INVISIBLE rather than GONE keeps the icon's layout space when it is hidden.
        mCloseImageView.visibility = when (isShowCloseImageView()) {
            true -> View.VISIBLE
            else -> View.INVISIBLE
        }
        // Each button starts GONE and only a non-null label makes it visible, so a null label
        // takes the button and its weight out of the row.
        mNegativeButton = dialog.findViewById<Button>(R.id.negative_button)
        mNegativeButton.visibility = View.GONE
        if (negativeButtonTitle != null) {
            mNegativeButton.text = negativeButtonTitle
            mNegativeButton.visibility = View.VISIBLE
            val buttonLayoutParams = mNegativeButton.layoutParams as LinearLayout.LayoutParams
            buttonLayoutParams.weight = getNegativeButtonWeight().toFloat()
            mNegativeButton.layoutParams = buttonLayoutParams
        }

        mPositiveButton = dialog.findViewById<Button>(R.id.positive_button)
        mPositiveButton.visibility = View.GONE
        if (positiveButtonTitle != null) {
            mPositiveButton.text = positiveButtonTitle
            mPositiveButton.visibility = View.VISIBLE
            val buttonLayoutParams = mPositiveButton.layoutParams as LinearLayout.LayoutParams
            buttonLayoutParams.weight = getPositiveButtonWeight().toFloat()
            mPositiveButton.layoutParams = buttonLayoutParams
        }

        // The close icon is logged whether or not the listener lets the dialog close; a listener
        // that returns false keeps the dialog open, but the close is still recorded.
        mCloseImageView.setOnClickListener {
            mListener?.let {
                val closeable = it.onClickCloseButton(this)
                sendLogCloseImageView()
                if (closeable) {
                    dismiss()
                }
            } ?: run {
                // 未実装の場合は閉じる振る舞い
                sendLogCloseImageView()
                dismiss()
            }
        }

        // Unlike the close icon, the two buttons log nothing here, so the listener or the subclass
        // does its own logging.
        mNegativeButton.setOnClickListener {
            mListener?.let {
                val closeable = it.onClickNegativeButton(this)
                if (closeable) {
                    dismiss()
                }
            } ?: run {
                // 未実装の場合は閉じる振る舞い
                dismiss()
            }
        }

        mPositiveButton.setOnClickListener {
            mListener?.let {
                val closeable = it.onClickPositiveButton(this)
                if (closeable) {
                    dismiss()
                }
            } ?: run {
                // 未実装の場合は閉じる振る舞い
                dismiss()
            }
        }

        return dialog
    }

    /**
     * This is reached by an outside tap when isCanceledOnTouchOutside returns true; the back key
     * does not come through here because the key listener consumes it.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendLogOnCancel()
    }

    /**
     * Clearing the flag lets this same instance pass show() again after it has closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShowed.set(false)
        onDismissListener?.onDismiss(dialog)
    }

    /**
     * getAndSet checks and marks in one atomic step, so two quick calls cannot both reach
     * super.show.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // 表示済みの場合(すでにmanagerの管理下にある場合)は二重表示で落ちるので無視する。
        if (isShowed.getAndSet(true)) {
            return
        }
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // 表示処理に失敗したときはクローズ処理と同じ状態に設定する
            isShowed.set(false)
            // The flag is cleared before the exception is rethrown, so a later show() can retry
            // instead of being ignored.
            throw e
        }
    }

    protected open fun sendLogCloseImageView() {
        sendOperationLog("close", "type=close")
        sendFaEventLog("close")
    }

    protected open fun sendLogBackKey() {
        sendOperationLog("back", "")
        sendFaEventLog("back")
    }

    protected open fun sendLogOnCancel(){
        sendOperationLog("close", "type=background")
        sendFaEventLog("close_background")
    }

    protected open fun sendOperationLog(action: String, url: String) {
        TravelkoApp.application.operationService.sendOperationLog(
            getScreenName(), action, url
        )
    }

    /**
     * The event is sent as SELECT_CONTENT with the event category as the content type and the
     * action as the item id; for example, the close icon yields item_id=close.
     */
    protected open fun sendFaEventLog(action: String) {
        TravelkoApp.application.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundleOf(
                FirebaseAnalytics.Param.CONTENT_TYPE to getEventCategory(),
                FirebaseAnalytics.Param.ITEM_ID to action
            )
        )
    }

    /**
     * Each callback returns true to let the dialog dismiss itself or false to keep it showing; for
     * the close callback, sendLogCloseImageView runs either way.
     */
    interface CommonDialogFragmentListener {
        /** 閉じるボタンを処理した際のコールバック
         * @return 処理が成功した場合は表示を終了 */
        fun onClickCloseButton(dialogFragment: CommonModalDialogFragment): Boolean
        /** ネガティブボタンを処理した際のコールバック
         * @return 処理が成功した場合は表示を終了 */
        fun onClickNegativeButton(dialogFragment: CommonModalDialogFragment): Boolean
        /** ポジティブボタンを処理した際のコールバック
         * @return 処理が成功した場合は表示を終了 */
        fun onClickPositiveButton(dialogFragment: CommonModalDialogFragment): Boolean
    }

    /**
     * These are assigned only in onCreateDialog, and only once the flag is set; reading them
     * earlier, or on an instance dismissed at creation, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCloseImageView: ImageView
    lateinit var mNegativeButton: Button
    lateinit var mPositiveButton: Button
}
