/*
 * Hosts the bottom navigation tabs and the NavController, and handles the one-shot navigation
 * events of MainViewModel. Fragments and page scripts post a NavEvent to the shared view model.
 * The observer in onCreate marks the event handled, and onNavEvent then switches tabs, shares a
 * page, clears favorites storage or navigates to a destination. Before loading anything, openTab
 * writes menuPair into the tab's WebMenu through setTabMenu. Location requests from page scripts
 * keep their callback script in locationFunc until the permission result comes back.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.webkit.WebStorage
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.databinding.ActivityMainBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.json.JSONObject

/**
 * メイン画面. 下部ナビゲーションのタブ（メニュー・お気に入り・ご意見・よくある質問）と各画面を表示する.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity(), AppJSAppInterface.AppJSAppInterfaceListener {

    /**
     * Readable from outside so that extension functions and fragments can reach the root view and
     * navView. It is assigned only in onCreate.
     */
    lateinit var binding: ActivityMainBinding
        private set
    private val viewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController

    /** 位置情報の許可ダイアログ後に実行するページのスクリプト. */
    private var locationFunc: String? = null

    /**
     * Registered in a property initializer, so registration happens before the activity starts,
     * which registerForActivityResult requires. The pending script runs whether or not permission
     * was granted. When every permission is denied and the rationale check returns false, the
     * permission alert dialog is shown.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val func = locationFunc ?: return@registerForActivityResult
            // The field is cleared before the script runs, so a later result cannot run the same
            // script again.
            locationFunc = null
            viewModel.webView(viewModel.currentTab)?.evaluateJavascript(func, null)
            if (result.values.none { it } && !Utils.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                Utils.showPermissionAlertDialog(supportFragmentManager, getString(R.string.location_permission_name))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpDisplayArea()

        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        NavigationUI.setupWithNavController(binding.navView, navController)
        // Maps the destination ID back to a TabItem by a reverse lookup in TAB_DESTINATIONS. Any
        // destination that is not a tab, such as the web, license or update screens, counts as
        // MENU. Setting currentTab republishes that tab's stored header and footer, and the TOP
        // destination then overrides them.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            viewModel.currentTab = TAB_DESTINATIONS.entries.firstOrNull { it.value == destination.id }?.key ?: TabItem.MENU
            // アプリTOP画面はヘッダーなし・フッター固定
            if (destination.id == R.id.navigation_menu) {
                viewModel.setNativeHeaderFooter(HeaderFooter(footer = true, fixedFooter = true, menu = Menu.TOP))
            }
        }

        binding.mainToolbar.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Every header or footer change redraws both the toolbar and the footer. The nav host's
        // primary fragment is passed in so the footer can depend on which fragment is showing.
        viewModel.headerFooter.observe(this) { headerFooter ->
            changeHeader(headerFooter, viewModel, binding)
            changeFooter(headerFooter, navHost.childFragmentManager.primaryNavigationFragment, binding.navView)
        }
        // LiveData delivers its last value again to a new observer, for example after rotation.
        // The handled flag makes sure each Event is acted on only once.
        viewModel.navEvent.observe(this) { event ->
            if (!event.handled) {
                event.handled = true
                onNavEvent(event)
            }
        }
        // 起動時のアップデート確認・レビュー依頼
        startUp()
    }

    private fun onNavEvent(event: MainViewModel.Event) {
        when (event.navEvent) {
            NavEvent.CONTACT_WEB -> openTab(TabItem.CONTACT)
            NavEvent.FAVORITES_WEB -> openTab(TabItem.FAVORITES)
            // Both FAQ events reset menuPair to FAQ with no parameter before the tab opens, so
            // openTab loads the FAQ menu page.
            NavEvent.FAQ_WEB, NavEvent.FAQ -> {
                viewModel.menuPair = Pair(Menu.FAQ, null)
                openTab(TabItem.FAQ)
            }
            NavEvent.OTHER_MENU, NavEvent.SEARCH_HISTORY -> openTab(TabItem.MENU)
            // Shares the title and URL of the current tab's main WebView. Nothing happens if the
            // tab has no WebView yet.
            NavEvent.SHARE -> viewModel.webView(viewModel.currentTab)?.let { share(it.title, it.url) }
            // shareJson is set by page scripts. Missing keys do not throw, but a string that is
            // not valid JSON makes the JSONObject constructor throw.
            NavEvent.SHARE_FROM_WEB -> viewModel.shareJson?.let {
                val json = JSONObject(it)
                share(json.optString("title"), json.optString("url"))
            }
            // お気に入りはページのサイトの Web ストレージにあるため、そのオリジンだけを削除して再表示する
            NavEvent.FAVORITES_CLEAR -> Utils.createDialog(
                this, 0, R.string.favorites_clear_message, R.string.dialog_cancel, R.string.dialog_yes,
                { dialog, _ -> dialog.dismiss() },
                { _, _ ->
                    viewModel.webView(viewModel.currentTab)?.let { webView ->
                        val uri = Uri.parse(webView.url)
                        // Favorites are kept in the page's Web Storage. The origin is rebuilt from
                        // scheme and host only, and the reload then redraws the page from the
                        // emptied storage.
                        WebStorage.getInstance().deleteOrigin("${uri.scheme}://${uri.host}")
                        webView.reload()
                    }
                },
                null
            ).show()
            NavEvent.TERM_TO_LICENSE -> navController.navigate(R.id.license_fragment)
            NavEvent.AI_CHAT_FROM_TERM -> navController.navigate(R.id.ai_chat_thread_fragment)
            NavEvent.UPDATE -> navController.navigate(R.id.update_fragment)
        }
    }

    /**
     * menuPair のページをタブで開く. 新しく開く WebFragment は作成時に読み込む.
     * メニュータブでは TOP 画面の上の WebFragment に表示する.
     */
    private fun openTab(tabItem: TabItem) {
        // Must come first: the tab's WebMenu has to hold menuPair before any of the loading paths
        // below run.
        viewModel.setTabMenu(tabItem)
        // Selecting the nav item makes NavigationUI navigate to the tab's destination. This
        // happens only when switching to a different tab.
        if (viewModel.currentTab != tabItem) binding.navView.selectedItemId = TAB_DESTINATIONS.getValue(tabItem)
        // On the MENU tab, when the visible screen is not a WebFragment (for example the TOP
        // screen), a new WebFragment is pushed, and its onViewCreated loads the menu page.
        if (tabItem == TabItem.MENU && navController.currentDestination?.id != R.id.web_fragment) {
            // 新しく開く画面がメニューのページを読み込む
            navController.navigate(R.id.web_fragment)
        } else {
            // Otherwise the tab's existing WebView loads the new menu URL. If the tab has no
            // WebView yet, nothing loads here, and the WebFragment loads the page when it is
            // created.
            viewModel.webView(tabItem)?.loadUrl(viewModel.webMenuByTabs(tabItem).getLoadURL())
        }
    }

    private fun share(title: String?, url: String?) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, Utils.createShareText(title ?: "", url ?: ""))
        }
        // The chooser lets the user pick the target app each time. Its title is null.
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Page scripts call this through the JS interface, which may run off the main thread.
     * runOnUiThread keeps the permission check, the launch and evaluateJavascript on the UI
     * thread.
     */
    override fun requestPermissionLocation(func: String) {
        runOnUiThread {
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            // Either fine or coarse location already granted counts as granted, so the script runs
            // at once without a prompt.
            if (permissions.any { checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                viewModel.webView(viewModel.currentTab)?.evaluateJavascript(func, null)
            } else {
                // Only one pending script is kept. A second request made before the result arrives
                // replaces the first.
                locationFunc = func
                locationPermission.launch(permissions)
            }
        }
    }

    /**
     * TAB_DESTINATIONS is used in both directions: openTab maps a tab to its nav item ID, and the
     * destination listener maps a destination ID back to a tab.
     */
    companion object {
        /** タブと下部ナビゲーションの遷移先. */
        private val TAB_DESTINATIONS = mapOf(
            TabItem.MENU to R.id.navigation_menu,
            TabItem.FAVORITES to R.id.navigation_favorites,
            TabItem.CONTACT to R.id.navigation_contact,
            TabItem.FAQ to R.id.navigation_faq
        )
    }
}
