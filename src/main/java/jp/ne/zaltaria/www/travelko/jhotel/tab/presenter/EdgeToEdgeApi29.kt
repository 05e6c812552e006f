/*
 * Makes the window draw edge to edge on Android 10 and later, with a transparent status bar and a
 * navigation bar whose colour and icon tone follow whether gesture navigation is in use.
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

@RequiresApi(Build.VERSION_CODES.Q)
internal class EdgeToEdgeApi29 : EdgeToEdgeImpl {

    override fun setUp(window: Window, view: View, theme: Resources.Theme, isGestureNavigation: Boolean) {
        // With system windows no longer fitted, content draws under both bars, so views must apply
        // the insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val resources = view.resources
        val transparentColor = ResourcesCompat.getColor(resources, android.R.color.transparent, theme)
        val blackTwoColor = ResourcesCompat.getColor(resources, R.color.blackTwo, theme)
        val whiteFourColor = ResourcesCompat.getColor(resources, R.color.whiteFour, theme)

        window.statusBarColor = transparentColor
        // ナビゲーション設定で処理を分ける
        if (isGestureNavigation) {
            window.navigationBarColor = whiteFourColor
        } else {
            window.navigationBarColor = blackTwoColor
        }
        val windowInsetsController = WindowInsetsControllerCompat(window, view)
        // Light icons on the status bar; dark ones on the light gesture navigation bar.
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = isGestureNavigation
    }
}
