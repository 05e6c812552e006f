/*
 * Configures a Material bottom navigation bar whose item at index 1 is enabled only while a
 * WebView can navigate forward. Both methods assume the bar's first child is the menu view and
 * that it holds at least two items.
 */
package jp.ne.zaltaria.www.travelko.jhotel.views

import android.annotation.SuppressLint
import android.util.TypedValue
import android.webkit.WebView

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode

class BottomNavigationViewHelper {
  companion object {

    private const val NAVI_ICON_SIZE = 43F

    @SuppressLint("RestrictedApi")
    fun disableShiftMode(view: BottomNavigationView) {
      val menuView = view.getChildAt(0) as BottomNavigationMenuView
      for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        item.setShifting(false)
        // NAVI_ICON_SIZE is in dp and is converted to pixels for the current screen; at a density
        // of 2.0, 43 dp becomes 86 px.
        item.setIconSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, NAVI_ICON_SIZE, view.resources.displayMetrics).toInt())
        item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_UNLABELED)
        // Index 1 starts disabled, and switchNaviItem re-enables it once the WebView has forward
        // history.
        menuView.getChildAt(i).isEnabled = i != 1
      }
    }

    fun switchNaviItem(view: BottomNavigationView, webView: WebView) {
      val menuView = view.getChildAt(0) as BottomNavigationMenuView
      val menuItem = menuView.getChildAt(1)
      menuItem.isEnabled = webView.canGoForward()
    }
  }
}
