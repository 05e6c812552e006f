/*
 * Draws a dashed underline beneath every laid-out line of text. init reads optional XML
 * attributes, falls back to dimension resources and the text's default color, and stores the
 * result in a Paint and a vertical offset. onDraw uses these after the normal text drawing. In the
 * layout editor neither step runs, so previews show plain text without a line.
 */
package jp.ne.zaltaria.www.travelko.jhotel.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

class DottedUnderlineTextView : AppCompatTextView {
    private var mLinePaint = Paint()
    private var offsetY: Int = 0

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        if (isInEditMode) return

        // Dash length, gap and stroke width are read as floats, while the offset is read as a
        // pixel dimension. Each falls back to its resource value when the attribute is absent.
        val a = context.obtainStyledAttributes(attrs, R.styleable.DottedUnderlineTextView)
        val lineColor =
            a.getColor(R.styleable.DottedUnderlineTextView_underline_color, textColors.defaultColor)
        val dashLength = Utils.dimen(R.dimen.dash_path_effect_line)
        val dashDistance = Utils.dimen(R.dimen.dash_path_effect_distance)
        val lineWidth = Utils.dimen(R.dimen.underline_stroke_width)
        val offsetY = Utils.dimen(R.dimen.underline_offset_Y)
        val dl = a.getFloat(R.styleable.DottedUnderlineTextView_dash, dashLength.toFloat())
        val dd = a.getFloat(R.styleable.DottedUnderlineTextView_dash_distance, dashDistance.toFloat())
        val lw = a.getFloat(R.styleable.DottedUnderlineTextView_stroke_width, lineWidth.toFloat())
        val oy = a.getDimensionPixelSize(R.styleable.DottedUnderlineTextView_underline_offsetY, offsetY)
        a.recycle()

        mLinePaint = Paint()
        mLinePaint.strokeWidth = lw
        mLinePaint.pathEffect = DashPathEffect(floatArrayOf(dl, dd), 0f)
        mLinePaint.color = lineColor
        this.offsetY = oy
        // On API 27 and below, the view is drawn into a software layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
    }

    /**
     * For each line, the segment runs from paddingLeft plus the line's left edge to paddingLeft
     * plus its right edge, at baseline plus offsetY plus paddingTop. For example, paddingLeft 8,
     * line edges 0 and 100, baseline 30, offset 4 and paddingTop 6 draw from (8, 40) to (108, 40).
     * Empty text draws nothing.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isInEditMode) return
        if (TextUtils.isEmpty(text)) return

        val lineCount = lineCount
        val layout = layout
        val startX = paddingLeft.toFloat()
        val maxX = paddingLeft.toFloat()
        val startY = paddingTop.toFloat()
        for (i in 0 until lineCount) {
            val baseline = layout.getLineBaseline(i).toFloat()
            val x = startX + layout.getLineLeft(i)
            val y = baseline + offsetY + startY
            val x2 = maxX + layout.getLineRight(i)
            canvas.drawLine(
                x,
                y,
                x2,
                y,
                mLinePaint
            )
        }
    }
}
