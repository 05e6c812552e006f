package jp.ne.zaltaria.www.travelko.jhotel.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * ご意見ポップオーバーの表示領域
 */
class OpinionPopoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
