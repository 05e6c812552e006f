/*
 * Extension functions on ComponentActivity apply a HeaderFooter setting to the main screen's
 * bottom navigation and toolbar. changeFooter shows or pins the footer, resizes the display area
 * of web and license fragments, and switches the footer's CoordinatorLayout behavior. changeHeader
 * toggles the toolbar parts and wires their buttons to MainViewModel navigation events. It sets
 * the title through setHeaderTitle and chooses padding from the visibilities it has just set. The
 * link buttons store a menu pair in the view model before firing their event, so the event's
 * handler can read it.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.net.Uri
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ComponentActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.databinding.ActivityMainBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.menu.WebMenu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import jp.ne.zaltaria.www.travelko.jhotel.views.TitleTextView

fun ComponentActivity.changeFooter(headerFooter: HeaderFooter, fragment: Fragment?, navView: BottomNavigationView) {
    navView.visibility = if (headerFooter.footer) View.VISIBLE else View.GONE
    // A fixed footer has its vertical offset reset to 0 in a posted call and again by a posted
    // animation, so both run after the pending layout.
    if (headerFooter.footer && headerFooter.fixedFooter) {
        navView.post {
            navView.translationY = 0f
        }
        navView.post {
            navView.animate().translationY(0f).start()
        }
    }

    fragment?.takeIf {
        it is WebFragment || it is LicenseFragment || it is LicenseDetailFragment
    }?.let {
        // The footer counts as shown only if it is visible and either fixed or at offset 0. For
        // example, footer true, fixedFooter false and translationY 56 give false.
        it.view?.let { view ->
            val isFooterShown = headerFooter.footer && (
                    headerFooter.fixedFooter || navView.translationY == 0f)
            it.setUpFragmentDisplayArea(view, headerFooter.header, isFooterShown)
        }
    }

    // Both casts throw if navView is not in a CoordinatorLayout or its behavior is unset or of
    // another type.
    val params = navView.layoutParams as CoordinatorLayout.LayoutParams
    val behavior = params.behavior as BottomNavigationBehavior<View>
    behavior.setDisable(
        headerFooter.fixedFooter
    )
    // Reassigning the params makes the view take up the changed behavior.
    params.behavior = behavior
    navView.layoutParams = params
}

fun ComponentActivity.changeHeader(headerFooter: HeaderFooter, viewModel: MainViewModel, binding: ActivityMainBinding) {
    val header = binding.mainToolbar.toolbar
    header.visibility = if (headerFooter.header) View.VISIBLE else View.GONE

    val back = binding.mainToolbar.back
    back.visibility = if (headerFooter.back) View.VISIBLE else View.GONE
    val divider = binding.mainToolbar.divider
    divider.visibility = if (headerFooter.back) View.VISIBLE else View.GONE

    // A null menu leaves the previous title in place.
    headerFooter.menu?.let { menu ->
        val title = binding.mainToolbar.title
        setHeaderTitle(menu, title)
    }


    // moveOtherMenu holds a label and a URL. On a click, menuPair is replaced only when WebMenu
    // recognises the URL; otherwise the old pair stays, yet the event still fires.
    val moveOther = headerFooter.moveOtherMenu?.let {
        val moveOther = binding.mainToolbar.moveOther
        with(moveOther) {
            text = it.first
            setOnClickListener { _ ->
                val uri = Uri.parse(it.second)
                val menu = WebMenu.getMenu(uri)
                menu?.let { m ->
                    viewModel.menuPair = Pair(m, MenuParam().create(m, it.second))
                }
                viewModel.onNavEvent(NavEvent.OTHER_MENU)
            }
            visibility = View.VISIBLE
        }
        moveOther
    }
    // let yields null only when moveOtherMenu is null, so the button is hidden then.
    if (moveOther == null) {
        binding.mainToolbar.moveOther.apply {
            visibility = View.GONE
        }
    }

    // This follows the same pattern as moveOther but fires SEARCH_HISTORY.
    val searchHistory = headerFooter.searchHistory?.let {
        val searchHistory = binding.mainToolbar.searchHistory
        with(searchHistory) {
            text = it.first
            setOnClickListener { _ ->
                val uri = Uri.parse(it.second)
                val menu = WebMenu.getMenu(uri)
                menu?.let { m ->
                    viewModel.menuPair = Pair(m, MenuParam().create(m, it.second))
                }
                viewModel.onNavEvent(NavEvent.SEARCH_HISTORY)
            }
            visibility = View.VISIBLE
        }
        searchHistory
    }
    if (searchHistory == null) {
        binding.mainToolbar.searchHistory.apply {
            visibility = View.GONE
        }
    }

    binding.mainToolbar.share.apply {
        visibility = if (headerFooter.share) View.VISIBLE else View.GONE
    }
    // The listener is attached even while the button is hidden.
    binding.mainToolbar.share.setOnClickListener {
        viewModel.onNavEvent(NavEvent.SHARE)
    }


    binding.mainToolbar.favoritesClear.apply {
        visibility = if (headerFooter.favoritesClear) View.VISIBLE else View.GONE
    }
    binding.mainToolbar.favoritesClear.setOnClickListener {
        viewModel.onNavEvent(NavEvent.FAVORITES_CLEAR)
        viewModel.logEventSelectItem("favorite", "click_favorite_all_delete")
    }


    // ヘッダーのボタンがmoveOtherのみの場合は左右のpaddingを半分にする
    val buttonLayout = binding.mainToolbar.linkButtonLayout
    // This check reads the visibilities set above, so it must stay after them. Only moveOther
    // visible gives half padding; any other mix gives full padding.
    if (binding.mainToolbar.searchHistory.visibility != View.VISIBLE &&
            binding.mainToolbar.share.visibility != View.VISIBLE &&
            binding.mainToolbar.favoritesClear.visibility != View.VISIBLE &&
            binding.mainToolbar.moveOther.visibility == View.VISIBLE) {
        buttonLayout.setPadding(
            Utils.dimen(R.dimen.header_link_button_layout_horizontal_padding_half),
            0,
            Utils.dimen(R.dimen.header_link_button_layout_horizontal_padding_half),
            0
        )
    } else {
        buttonLayout.setPadding(
            Utils.dimen(R.dimen.header_link_button_layout_horizontal_padding),
            0,
            Utils.dimen(R.dimen.header_link_button_layout_horizontal_padding),
            0
        )
    }
}

/**
 * The title is hidden for Menu.TOP. The one-line title is tried first, and the two-line title is
 * used only if the first is truncated.
 */
fun ComponentActivity.setHeaderTitle(menu: Menu, titleTextView: TitleTextView) {
    titleTextView.visibility = if (menu != Menu.TOP) View.VISIBLE else View.GONE
    titleTextView.setAutoSizeMinTextSize(15)
    titleTextView.setLines(2)
    titleTextView.text = menu.oneLineTitle
    titleTextView.setLines(1)
    // The truncation check is posted because it needs the text laid out. A truncated one-line
    // title switches to the two-line one with a 0.9 line-spacing multiplier.
    titleTextView.post {
        if (titleTextView.isTruncated()) {
            titleTextView.setLines(2)
            titleTextView.text = menu.twoLinesTitle
            titleTextView.setLineSpacing(0f, 0.9f)
        }
    }
}
