/*
 * Per-API-level strategy whose setUp applies bar styling to a window and view, given the theme and
 * navigation mode.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.content.res.Resources
import android.view.View
import android.view.Window

/**
 * ステータスバー・ナビゲーションバーの表示設定 (APIレベルごとの実装)
 */
internal interface EdgeToEdgeImpl {

    fun setUp(window: Window, view: View, theme: Resources.Theme, isGestureNavigation: Boolean)
}
