package jp.ne.zaltaria.www.travelko.jhotel.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

/**
 * タイトル表示用TextView
 * 文字サイズをレイアウトで指定したサイズから最小サイズまで縮小し、それでも収まらないかを判定できる
 */
class TitleTextView : AppCompatTextView {

    /**
     * Size given by the layout, kept as the upper bound because auto-size changes textSize.
     */
    private val maxTextSizePx: Int = textSize.toInt()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 文字サイズの自動縮小を有効にする
     * @param minTextSize : 最小文字サイズ (sp)
     */
    fun setAutoSizeMinTextSize(minTextSize: Int) {
        // sp becomes px through the current display metrics and is then truncated. For example, 10
        // sp at a scaled density of 3.0 gives 30 px.
        val minTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSize.toFloat(), resources.displayMetrics).toInt()
        // Auto-size rejects a minimum that is not below the maximum; the text then keeps its size.
        if (minTextSizePx < maxTextSizePx) {
            // The size steps by 1 px between the two bounds, both given in px.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minTextSizePx, maxTextSizePx, 1, TypedValue.COMPLEX_UNIT_PX)
        }
    }

    /**
     * 表示行数に収まらずテキストが切れているか
     * レイアウト後に呼ぶこと（レイアウト前はfalse）
     */
    fun isTruncated(): Boolean {
        val layout = layout ?: return false
        // Only the last line that is actually shown matters. For example, 5 laid-out lines with
        // maxLines 2 give index 1.
        val lastLine = minOf(layout.lineCount, maxLines) - 1
        // This is negative only when lineCount or maxLines is 0 or less.
        if (lastLine < 0) return false
        // Cut off either by an ellipsis on the last shown line or by text left over after it.
        return layout.getEllipsisCount(lastLine) > 0 || layout.getLineEnd(lastLine) < text.length
    }
}
