/*
 * Extension functions that fit Activity and Fragment content around the system bars, the toolbar
 * and the bottom navigation bar by rewriting margins, padding, window colours and inset listeners.
 * The setup functions give a root view either fixed margins or margins driven by insets.
 * changeDisplayArea switches the window between edge-to-edge and fitted modes for each HeaderType.
 * Two keyboard handlers move margins when the soft keyboard shows or hides. Most functions
 * hard-cast layoutParams to ViewGroup.MarginLayoutParams, so the views passed in need
 * margin-capable params.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ComponentActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderType
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import kotlin.math.abs

/**
 * 画面表示領域設定
 *
 * @param rootView
 * @param isVisibleToolbar ツールバーが表示されるか
 * @param isVisibleBottomNav ボトムナビゲーションが表示されるか
 */
fun Fragment.setUpFragmentDisplayArea(rootView: View, isVisibleToolbar: Boolean = true, isVisibleBottomNav: Boolean = true) {
    //Toolbar
    val toolBarTopMargin = if (isVisibleToolbar) {
        // The top margin is the theme's actionBarSize in pixels, or 0 when that attribute does not
        // resolve.
        requireActivity().getActionBarHeight()
    } else 0
    //BottomNavigation
    val bottomNavBottomMargin = if (isVisibleBottomNav) {
        // Reserves bottom space equal to the bottom navigation height so content ends above that
        // bar.
        Utils.dimen(R.dimen.bottom_navigation_view_height)
    } else 0

    val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
    // All four margins are replaced, so any existing left or right margin is reset to 0.
    params.setMargins(0, toolBarTopMargin, 0, bottomNavBottomMargin)
    rootView.layoutParams = params
}

/**
 * 画面表示領域モードを変更する
 *
 * @param view
 *
 */
fun ComponentActivity.changeDisplayArea(view: View, headerType: HeaderType) {
    // A single controller is shared by the branches, and each listed branch sets the status bar
    // icon appearance.
    val controller = WindowInsetsControllerCompat(window, view)
    when (headerType) {
        HeaderType.TOP -> {
            //消去可能なステータスバーに描画領域を変更
            WindowCompat.setDecorFitsSystemWindows(window, false)
            //ステータスバーの色をScrollViewのスクロール位置で指定
            val scrollView = view.findViewById<ScrollView>(R.id.scroll_view)
            // The overlay colour is used only once the scroll view has scrolled past the top; a
            // missing scroll view counts as scrollY 0 and gives a transparent bar. The value is
            // sampled once per call.
            val color = if ((scrollView?.scrollY ?: 0) > 0) {
                ResourcesCompat.getColor(resources, R.color.statusBarOverlay, theme)
            } else {
                ResourcesCompat.getColor(resources, android.R.color.transparent, theme)
            }
            window.statusBarColor = color
            //ステータスバーアイコン、フォントの色を変更
            controller.isAppearanceLightStatusBars = false
            //ウィンドウの背景を変更
            window.setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.list_header_background, null))

            // BottomNavigationViewの下部パディングを削除
            ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.nav_view)) { v, insets ->
                v.updatePadding(bottom = 0)
                // On every inset pass nav_view's bottom padding is forced to 0, and the insets are
                // passed on unchanged.
                insets
            }
            // viewの下部にナビゲーションバーの高さ分のマージンを入れる
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                // Only the bottom margin follows the navigation bar inset, e.g. a 48px bar gives a
                // 48px bottom margin. This is needed because the decor no longer fits system
                // windows.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, systemBars.bottom)
                v.layoutParams = params
                insets
            }
        }
        HeaderType.BASIC -> {
            //消去可能なステータスバーをリセットする
            WindowCompat.setDecorFitsSystemWindows(window, true)
            //ステータスバーの色をリセットする
            window.statusBarColor = ResourcesCompat.getColor(resources, android.R.color.transparent, theme)
            //ステータスバーアイコン、フォントの色をリセットする
            controller.isAppearanceLightStatusBars = false
            //ActionBarをリセットする
            val actionBarDrawable = ResourcesCompat.getDrawable(resources, R.drawable.list_header_background, null)
            // The same drawable instance becomes both the window background and the toolbar
            // background.
            window.setBackgroundDrawable(actionBarDrawable)
            view.findViewById<Toolbar>(R.id.main_toolbar).apply {
                setBackground(actionBarDrawable)
            }

            // 画面のマージンをリセット
            val margin = view.layoutParams as ViewGroup.MarginLayoutParams
            // Margins are cleared only when the bottom margin is not negative, so the negative
            // margin left by changeKeyboardVisibleDisplayArea while the keyboard is up is kept.
            if (margin.bottomMargin >= 0) {
                margin.setMargins(0, 0, 0, 0)
            }
            // 画面のマージンを再セット
            view.layoutParams = margin
        }
        // Same as BASIC but with the detail header drawable, and the view's margins are left
        // untouched.
        HeaderType.DARK -> {
            //消去可能なステータスバーをリセットする
            WindowCompat.setDecorFitsSystemWindows(window, true)
            //ステータスバーの色をリセットする
            window.statusBarColor = ResourcesCompat.getColor(resources, android.R.color.transparent, theme)
            //ステータスバーアイコン、フォントの色をリセットする
            controller.isAppearanceLightStatusBars = false
            //ActionBarを変更する
            val actionBarDrawable = ResourcesCompat.getDrawable(resources, R.drawable.detail_header_background, null)
            window.setBackgroundDrawable(actionBarDrawable)
            view.findViewById<Toolbar>(R.id.main_toolbar).apply {
                setBackground(actionBarDrawable)
            }
        }
        // Dark status bar icons over the whiteFive colour; the window background and toolbar are
        // left as they were.
        HeaderType.LIGHT -> {
            //消去可能なステータスバーをリセットする
            WindowCompat.setDecorFitsSystemWindows(window, true)
            //ステータスバーの色を変更する
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.whiteFive, theme)
            //ステータスバーアイコン、フォントの色を変更する
            controller.isAppearanceLightStatusBars = true
        }
        HeaderType.BLACK -> {
            //消去可能なステータスバーをリセットする
            WindowCompat.setDecorFitsSystemWindows(window, true)
            //ステータスバーの色を変更する
            window.statusBarColor = ResourcesCompat.getColor(resources, R.color.blackTwo, theme)
            //ステータスバーアイコン、フォントの色をリセットする
            controller.isAppearanceLightStatusBars = false
        }
        else -> Unit
    }
}

/**
 * キーボード有無に応じて画面表示領域のモードを変更する
 *
 * @param visibleKeyboard
 * @param rootView
 * @param navView
 *
 */
fun ComponentActivity.changeKeyboardVisibleDisplayArea(visibleKeyboard: Boolean, rootView: View, navView: BottomNavigationView) {
    // A safe cast, so params that are not MarginLayoutParams count as a current margin of 0.
    val params = rootView.layoutParams as? ViewGroup.MarginLayoutParams
    val currentBottomMargin: Int = params?.bottomMargin ?: 0
    // When the nav view is translated down, it already takes no space, so nothing is subtracted.
    val bottomNavigationHeightMargin = if (navView.translationY > 0) {
        0
    } else {
        Utils.dimen(R.dimen.bottom_navigation_view_height)
    }
    // A negative bottom margin marks the keyboard-shown state. Showing starts only from a margin
    // of 0 or more, and hiding only from a negative one; otherwise the value is null and there is
    // no animation. Example: nav height 56, margin 0, keyboard shown gives -56; hiding from -56
    // gives 0.
    val targetBottomMargin: Int? = if (visibleKeyboard) {
        if (currentBottomMargin >= 0) {
            currentBottomMargin - bottomNavigationHeightMargin
        } else {
            null
        }
    } else {
        if (currentBottomMargin < 0) {
           currentBottomMargin + bottomNavigationHeightMargin
        } else {
            null
        }
    }
    if (targetBottomMargin != null) {
        // Posting defers the margin change until the nav view's queue runs it, after the current
        // frame work.
        navView.post {
            val startParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
            startParams.setMargins(startParams.leftMargin, startParams.topMargin, startParams.rightMargin, targetBottomMargin)
            rootView.requestLayout()
            rootView.layoutParams = startParams
            // A translationY-to-0 animation serves as a 100ms timer whose animatedValue goes from
            // 0 to 1. Showing moves the margin from 0 to the target, e.g. 0 to -56. Hiding moves
            // it from -56 to 0. The target set just above is overwritten each frame.
            rootView.animate().translationY(0f).setDuration(100)
                .setUpdateListener { animation ->
                    val newBottomMargin = if (visibleKeyboard) {
                        (targetBottomMargin.toFloat() * (animation.animatedValue as Float)).toInt()
                    } else {
                        -bottomNavigationHeightMargin + (bottomNavigationHeightMargin.toFloat() * (animation.animatedValue as Float)).toInt()
                    }
                    val frameParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    frameParams.setMargins(frameParams.leftMargin, frameParams.topMargin, frameParams.rightMargin, newBottomMargin)
                    rootView.requestLayout()
                    rootView.layoutParams = frameParams
                }
                .withEndAction {
                    // The exact target is set at the end to remove rounding, and only then is the
                    // nav view hidden or shown.
                    val endParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
                    endParams.setMargins(endParams.leftMargin, endParams.topMargin, endParams.rightMargin, targetBottomMargin)
                    navView.visibility = if (visibleKeyboard) View.GONE else View.VISIBLE
                    rootView.requestLayout()
                    rootView.layoutParams = endParams
                }
                .start()
        }
    } else {
        // The margin is already in the right state, so only the nav view's visibility is toggled.
        navView.visibility = if (visibleKeyboard) View.GONE else View.VISIBLE
    }
}

/**
 * フラグメントの表示領域を設定する
 */
fun Fragment.setUpTopFragmentDisplayArea(rootView: View, containerView: View) {
    // rootViewの下部にボトムナビゲーションの高さ分のマージンを入れる
    ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
        val margin = view.layoutParams as ViewGroup.MarginLayoutParams
        // Each inset pass resets all margins, keeping only a bottom margin equal to the nav
        // height.
        margin.setMargins(0, 0, 0, Utils.dimen(R.dimen.bottom_navigation_view_height))
        view.layoutParams = margin
        insets
    }

    // containerViewの上部にステータスバーの高さ分のマージンを入れる
    ViewCompat.setOnApplyWindowInsetsListener(containerView) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val margin = view.layoutParams as ViewGroup.MarginLayoutParams
        // Only the top margin changes, and it is set to the status bar inset in pixels.
        margin.topMargin = systemBars.top
        view.layoutParams = margin
        insets
    }
}

/**
 * 下部ナビゲーションの表示・非表示を設定する
 *
 * @param visibleKeyboard キーボードが表示されるか
 * @param navView ボトムナビゲーションビュー
 * @param rootView 表示領域の親Viewの取得
 */
fun ComponentActivity.changeTopKeyboardVisibleDisplayArea(visibleKeyboard: Boolean, navView: BottomNavigationView, rootView: View) {
    val enqueteWebviewLayout = rootView.findViewById<LinearLayout>(R.id.enquete_webview_layout)
    // Nothing happens when rootView does not contain the enquete layout.
    if (enqueteWebviewLayout != null) {
        if (visibleKeyboard && enqueteWebviewLayout.visibility == View.VISIBLE) {
            // キーボードの表示領域で、アンケートを表示している場合はキーボードが重なる分マージンを設定
            val windowVisibleDisplayHeight = getWindowVisibleDisplayHeight(rootView)
            // The margin is the keyboard overlap minus the nav height, e.g. an 800px overlap with
            // a 150px nav view gives 650.
            val bottomMargin = windowVisibleDisplayHeight - navView.height
            val params = enqueteWebviewLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin)
            enqueteWebviewLayout.layoutParams = params

        } else if (enqueteWebviewLayout.visibility == View.VISIBLE) {
            // When the keyboard is gone but the layout is visible, the bottom margin is reset to
            // 0.
            val params = enqueteWebviewLayout.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)
            enqueteWebviewLayout.layoutParams = params
        }
    }
}

/**
 * ActionBarの高さを取得する
 *
 * @return ActionBarの高さ
 */
fun ComponentActivity.getActionBarHeight(): Int {
    var actionBarHeight = 0
    val tv = TypedValue()
    if (theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
        // Converts the complex dimension to pixels using the current display density.
        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    }
    return actionBarHeight
}

/**
 * 現在のWindowの表示領域を取得する
 *
 * @param view 表示領域の親Viewの取得
 * @return 表示領域の高さ
 */
fun ComponentActivity.getWindowVisibleDisplayHeight(view: View): Int {
    val rect = Rect()
    view.getWindowVisibleDisplayFrame(rect)
    // The gap between the view's height and the visible frame's bottom, in pixels; abs keeps it
    // non-negative whichever is larger.
    return abs(view.height - rect.bottom)
}

/**
 * ダークモードかどうかを判定する
 *
 * @param resources
 * @return ダークモードかどうか
 */
private fun isDarkMode(resources: Resources): Boolean {
    // Masking isolates the night bits of uiMode, and only NIGHT_YES counts, so an undefined mode
    // gives false.
    val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    return nightMode == Configuration.UI_MODE_NIGHT_YES
}

/**
 * ジェスチャーナビゲーションかボタンナビゲーションかを判定する
 *
 * @return ジェスチャーナビゲーションかボタンナビゲーションか
 */
fun ComponentActivity.isGestureNavigation(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // Looks up the system integer by name at runtime, then reads it through the activity's
        // resources.
        val resourceId = Resources.getSystem().getIdentifier("config_navBarInteractionMode", "integer", "android")
        val navigationMode = resources.getInteger(resourceId)
        // True only when the value equals 2; below Q the result is always false.
        navigationMode == 2
    } else {
        false
    }
}

/**
 * 下部ナビゲーションViewの表示・非表示を取得する
 *
 * @return 表示かどうか
 */
fun ComponentActivity.isVisibleBottomNav(): Boolean {
    val navView = findViewById<BottomNavigationView?>(R.id.nav_view)
    return if (navView != null) {
        // The nav view counts as visible only when translationY is exactly 0, so a partly slid bar
        // counts as hidden. A missing nav view gives true.
        return navView.translationY == 0f
    } else true
}

/**
 * ステータスバーの表示設定を行う実装クラスで表示領域を設定する
 */
fun ComponentActivity.setUpDisplayArea() {
    val impl = when {
        // API 29 and above uses EdgeToEdgeApi29; lower versions use EdgeToEdgeApi26.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> EdgeToEdgeApi29()
        else -> EdgeToEdgeApi26()
    }
    // android.R.id.content is the activity's content frame, and it receives the inset and colour
    // setup.
    val contentView: View = findViewById(android.R.id.content)
    val isGestureNavigation = isGestureNavigation()
    impl.setUp(window, contentView, theme, isGestureNavigation)
}
