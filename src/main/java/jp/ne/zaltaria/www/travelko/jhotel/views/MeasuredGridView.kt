package jp.ne.zaltaria.www.travelko.jhotel.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.GridView

/**
 * GridView that wraps its content height (every row), for example inside a scroll container or a
 * list item.
 */
class MeasuredGridView(context: Context, attributeSet: AttributeSet) : GridView(context, attributeSet) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // GridView sums all rows only with AT_MOST; UNSPECIFIED (given by scroll containers) would
        // measure one row, so it is turned into an AT_MOST without a practical limit.
        val heightSpec = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            // The top two bits of a MeasureSpec hold the mode, so the size must fit in 30 bits.
            // Int.MAX_VALUE shr 2 = 536,870,911 fits, while Int.MAX_VALUE would spill into the
            // mode bits.
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
