/*
 * Slides its child down by positive nested-scroll dy and back up by negative dy, clamped between 0
 * and the child's height. The scroll is never consumed, so the content still scrolls. While
 * disabled it declines new scrolls and leaves translationY wherever it was.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

/**
 * スクロールに合わせてボトムナビゲーションを隠す/表示するBehavior
 * 上方向へのスクロール（ページを読み進める）で下に隠し、下方向へのスクロールで戻す
 * レイアウトの app:layout_behavior で指定する
 */
class BottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    private var isDisable = false

    /**
     * 無効にするとスクロールしてもボトムナビゲーションを動かさない
     */
    fun setDisable(disable: Boolean) {
        isDisable = disable
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Horizontal-only scrolls are declined, so onNestedPreScroll only sees vertical ones.
        return !isDisable && (axes and ViewCompat.SCROLL_AXIS_VERTICAL) != 0
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // Example: with height 150, translationY 100 and dy 80, the sum 180 is clamped to 150,
        // which fully hides the view.
        if (isDisable) return
        // The view follows the scroll between fully shown (0) and fully hidden (its height).
        child.translationY = (child.translationY + dy).coerceIn(0f, child.height.toFloat())
    }
}
