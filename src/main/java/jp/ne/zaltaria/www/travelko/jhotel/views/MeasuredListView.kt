/*
 * Makes a ListView measure its height as the sum of all its item views whenever the parent's
 * height spec is not EXACTLY; an exact spec keeps the normal ListView result. Only the
 * two-argument constructor exists, so the view needs an AttributeSet.
 */
package jp.ne.zaltaria.www.travelko.jhotel.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Adapter
import android.widget.ListView

class MeasuredListView(context: Context, attributeSet: AttributeSet) : ListView(context, attributeSet) {
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var resultHeight = measuredHeight
        // Every item view is created anew with no convertView and measured with the list's own
        // specs, so the cost grows with the item count. A divider height is added once per item.
        // For example, three 50 px items with a 2 px divider total 156; under AT_MOST 120 the
        // result is capped at 120, while UNSPECIFIED keeps 156. A null or empty adapter yields 0.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            var totalHeight = 0
            val adapter: Adapter? = adapter
            if (adapter != null && !adapter.isEmpty) {
                for (index in 0 until adapter.count) {
                    val listItem = adapter.getView(index, null, this)
                    (listItem as? ViewGroup)?.run {
                        layoutParams = AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT)
                    }
                    listItem.measure(widthMeasureSpec, heightMeasureSpec)
                    totalHeight += listItem.measuredHeight
                }
                totalHeight += dividerHeight * adapter.count
            }
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST && totalHeight > View.MeasureSpec.getSize(heightMeasureSpec)) {
                totalHeight = View.MeasureSpec.getSize(heightMeasureSpec)
            }
            resultHeight = totalHeight
        }
        setMeasuredDimension(measuredWidth, resultHeight)
    }
}
