/*
 * Sets up edge-to-edge drawing for the window: content draws behind the system bars, the status
 * bar is transparent and the navigation bar is blackTwo. Both bars get icons meant for a dark
 * background. setUpDisplayArea picks this implementation when SDK_INT is below Q.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.res.Resources
import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import jp.ne.zaltaria.www.travelko.jhotel.R

/**
 * Restricted to API 26 and above by annotation.
 */
@RequiresApi(Build.VERSION_CODES.O)
internal class EdgeToEdgeApi26 : EdgeToEdgeImpl {

    /**
     * Colours are resolved with the view's resources and the given theme, and the insets
     * controller is bound to the window and view.
     */
    override fun setUp(window: Window, view: View, theme: Resources.Theme, isGestureNavigation: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val resources = view.resources
        val statusBarColor = ResourcesCompat.getColor(resources, android.R.color.transparent, theme)
        val navigationBarColor = ResourcesCompat.getColor(resources, R.color.blackTwo, theme)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        val controller = WindowInsetsControllerCompat(window, view)
        controller.isAppearanceLightStatusBars = false
        controller.isAppearanceLightNavigationBars = false
    }
}
