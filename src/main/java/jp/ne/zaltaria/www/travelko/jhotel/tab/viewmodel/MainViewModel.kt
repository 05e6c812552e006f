/*
 * Activity-scoped state for the tabs. For each tab it keeps the main WebView, the WebViews opened
 * as new windows, a stack of previous main WebViews with a matching stack of header/footer states,
 * the last URL that was not an error page, and a WebMenu. Opening a window is expected to push
 * both stacks with insertWebViewHistory and addHeaderFooterStates and then make the new WebView
 * main with addWebView. closeWebViewWindow pops both stacks. Header and footer values are stored
 * per tab and published to LiveData only for currentTab. Methods that page scripts may call post
 * their work to mainHandler.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.menu.FAQ
import jp.ne.zaltaria.www.travelko.jhotel.menu.History
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.menu.Opinion
import jp.ne.zaltaria.www.travelko.jhotel.menu.WebMenu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.FooterType
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderButton
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.WebProgressBar
import jp.ne.zaltaria.www.travelko.jhotel.tab.repository.MainRepository
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils
import org.json.JSONObject
import javax.inject.Inject

/**
 * メイン画面（タブ・WebView）の状態.
 * 各タブのメイン WebView と新規ウィンドウの履歴、ヘッダー・フッター、ナビゲーションイベントを持つ.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val repository: MainRepository
) : AndroidViewModel(application) {

    /** ナビゲーションイベント (一度だけ処理される). */
    class Event(val navEvent: NavEvent, val menu: Menu?, val menuParam: MenuParam?) {
        /**
         * Set by the observer in MainActivity. Because LiveData delivers the last value again,
         * this flag keeps a redelivered event from running twice.
         */
        var handled = false
    }

    /**
     * Holding the WebViews here keeps them, and their page history, alive across fragment view
     * recreation.
     */
    private val mainWebViews = HashMap<TabItem, WebView>()
    private val windowWebViews = HashMap<TabItem, MutableList<WebView>>()
    /**
     * A stack of the main WebViews that were replaced by new windows. The last entry is the one
     * that closing a window returns to.
     */
    private val webViewHistories = HashMap<TabItem, ArrayDeque<WebView>>()
    private val headerFooterStates = HashMap<TabItem, ArrayDeque<HeaderFooter>>()
    private val headerFooters = HashMap<TabItem, HeaderFooter>()
    private val lastPageUrls = HashMap<TabItem, String>()
    private val tabWebMenus = HashMap<TabItem, WebMenu>()
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 表示中のタブ. */
    var currentTab: TabItem = TabItem.MENU
        set(value) {
            field = value
            // Switching tabs republishes the stored state of that tab. If none is stored, the
            // LiveData keeps its previous value.
            headerFooters[value]?.let { _headerFooter.value = it }
        }

    /** 次の onNavEvent で開くメニューとパラメータ. */
    var menuPair: Pair<Menu, MenuParam?> = Pair(Menu.TOP, null)

    /** Web ページのスクリプトから受け取った共有データ. */
    var shareJson: String? = null

    /** AIチャット利用規約への同意. */
    var agreementTerms: Boolean
        get() = repository.getAgreeTerms()
        set(value) = repository.setAgreeTerms(value)

    /** 復元した WebView のタグ. */
    val restoreWebViewTagList: MutableList<Long> = mutableListOf()

    private val _navEvent = MutableLiveData<Event>()
    val navEvent: LiveData<Event> = _navEvent

    private val _headerFooter = MutableLiveData<HeaderFooter>()
    val headerFooter: LiveData<HeaderFooter> = _headerFooter

    private val _webProgressBar = MutableLiveData(WebProgressBar(false))
    val webProgressBar: LiveData<WebProgressBar> = _webProgressBar

    /** メイン WebView が入れ替わったタブ. */
    private val _webViewChanged = MutableLiveData<TabItem>()
    val webViewChanged: LiveData<TabItem> = _webViewChanged

    fun webView(tabItem: TabItem): WebView? = mainWebViews[tabItem]

    fun setWebView(tabItem: TabItem, webView: WebView) {
        mainWebViews[tabItem] = webView
    }

    fun webViews(tabItem: TabItem): Collection<WebView> = windowWebViews[tabItem].orEmpty()

    /** 新規ウィンドウの WebView を登録し、タブのメイン WebView にする. */
    fun addWebView(tabItem: TabItem, webView: WebView) {
        windowWebViews.getOrPut(tabItem) { mutableListOf() }.add(webView)
        mainWebViews[tabItem] = webView
        // Notifies WebFragment so it attaches the new main WebView.
        _webViewChanged.value = tabItem
    }

    /** 現在のメイン WebView を履歴に積む. */
    fun insertWebViewHistory(tabItem: TabItem) {
        // Does nothing if the tab has no main WebView.
        mainWebViews[tabItem]?.let { webViewHistories.getOrPut(tabItem) { ArrayDeque() }.addLast(it) }
    }

    /** 現在のヘッダー・フッターを履歴に積み、新しい画面の戻るボタン表示を設定する. */
    fun addHeaderFooterStates(tabItem: TabItem, back: Boolean) {
        // Example: the current state has back=false. That state is pushed, and a copy with
        // back=true is published. closeWebViewWindow later pops and republishes the saved
        // back=false state.
        val current = headerFooters[tabItem] ?: HeaderFooter()
        headerFooterStates.getOrPut(tabItem) { ArrayDeque() }.addLast(current)
        publishHeaderFooter(tabItem, current.copy(back = back))
    }

    /**
     * 新規ウィンドウを閉じて前の WebView に戻す.
     * @return 閉じるウィンドウがない場合 true (Activity の戻る処理を行う)
     */
    fun closeWebViewWindow(tabItem: TabItem, webView: WebView?): Boolean {
        // With an empty or missing history it returns true and changes nothing.
        val previous = webViewHistories[tabItem]?.removeLastOrNull() ?: return true
        // A null argument comes from the back button and means "close the current main WebView".
        val closing = webView ?: mainWebViews[tabItem]
        // The guard keeps the WebView being returned to from being destroyed.
        if (closing != null && closing != previous) {
            windowWebViews[tabItem]?.remove(closing)
            (closing.parent as? ViewGroup)?.removeView(closing)
            closing.destroy()
        }
        mainWebViews[tabItem] = previous
        // Pops the header stack in step with the WebView stack. If the header stack is empty, the
        // header stays as it is.
        headerFooterStates[tabItem]?.removeLastOrNull()?.let { publishHeaderFooter(tabItem, it) }
        _webViewChanged.value = tabItem
        return false
    }

    /** エラーページから最後に開こうとしたページを読み込み直す. */
    fun reloadWebView(tabItem: TabItem) {
        // loadUrl must run on the UI thread, and this method may be called from page script
        // threads.
        mainHandler.post {
            // Falls back to the tab's menu URL when no page has been recorded yet.
            webView(tabItem)?.loadUrl(lastPageUrls[tabItem] ?: webMenuByTabs(tabItem).getLoadURL())
        }
    }

    /** タブを担当する WebMenu. */
    fun webMenuByTabs(tabItem: TabItem): WebMenu = when (tabItem) {
        // The MENU tab shares the application-wide web menu. The other tabs create their default
        // WebMenu lazily and keep it until setTabMenu replaces it.
        TabItem.MENU -> TravelkoApp.application.appWebMenu
        TabItem.FAVORITES -> tabWebMenus.getOrPut(tabItem) { History(Menu.HISTORY, null) }
        TabItem.CONTACT -> tabWebMenus.getOrPut(tabItem) { Opinion(Menu.OPINION, null) }
        TabItem.FAQ -> tabWebMenus.getOrPut(tabItem) { FAQ(Menu.FAQ, null) }
    }

    /** menuPair のページをタブで開く WebMenu にする. */
    fun setTabMenu(tabItem: TabItem) {
        // Reads the current menuPair. MainActivity and TopFragment set it right before this is
        // called.
        val (menu, param) = menuPair
        when (tabItem) {
            TabItem.MENU -> TravelkoApp.application.setAppMenu(menu, param)
            TabItem.FAVORITES -> tabWebMenus[tabItem] = History(menu, param)
            TabItem.CONTACT -> tabWebMenus[tabItem] = Opinion(menu, param)
            TabItem.FAQ -> tabWebMenus[tabItem] = FAQ(menu, param)
        }
    }

    fun onNavEvent(event: NavEvent, menu: Menu? = null, menuParam: MenuParam? = null) {
        val e = Event(event, menu, menuParam)
        // Setting value on the main thread dispatches right away. postValue from other threads is
        // delivered later, and several posts made before delivery collapse into the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) _navEvent.value = e else _navEvent.postValue(e)
    }

    fun logOperation(screen: String, action: String) = repository.logOperation(screen, action)

    fun logEventSelectItem(itemId: String, itemCategory: String) = repository.logEventSelectItem(itemId, itemCategory)

    fun logEventSelectContent(contentType: String, itemId: String) = repository.logEventSelectContent(contentType, itemId)

    /** ページのスクリプトが指定したヘッダー（戻る・閉じるボタン）を、そのタグの WebView の画面に反映する. */
    fun setHeaderFooterFromJson(tag: Long, tabItem: TabItem, json: String) {
        mainHandler.post {
            // Ignores a request from a page whose WebView is no longer the tab's main one,
            // identified by its tag.
            if (webView(tabItem)?.tag != tag) return@post
            val visible = JSONObject(json).optBoolean("visible", true)
            val current = headerFooters[tabItem] ?: HeaderFooter()
            // Example: visible=false gives header=false and back=false. visible=true shows the
            // header and keeps the current back value.
            publishHeaderFooter(tabItem, current.copy(header = visible, back = visible && current.back))
        }
    }

    /** URL のページに合わせたヘッダー・フッターを設定する. */
    fun setHeaderFooter(tabItem: TabItem, url: String) {
        val uri = Uri.parse(url)
        // Error pages are not recorded, so reloadWebView retries the last real page.
        if (!Utils.isErrorUrl(url)) lastPageUrls[tabItem] = url
        // フッタータイプはページごとに決める (前のページのタイプを引き継がない)
        val headerFooter = HeaderFooter(
            header = true,
            menu = WebMenu.getMenu(uri) ?: webMenuByTabs(tabItem).menu,
            back = webView(tabItem)?.canGoBack() == true || !webViewHistories[tabItem].isNullOrEmpty()
        )
        setPageHeaderFooter(tabItem, uri, headerFooter)
    }

    /** 履歴だけで変わるページ（地図・リスト）のフッターを設定する. */
    fun setFooter(tabItem: TabItem, url: String) {
        // The copy keeps the current header values. Only the header buttons, the footer type and
        // footer visibility are recomputed for the new URL.
        setPageHeaderFooter(tabItem, Uri.parse(url), (headerFooters[tabItem] ?: HeaderFooter()).copy())
    }

    /** ページのパスからヘッダーボタンとフッタータイプを決める. 詳細画面と AI チャット画面はフッターなし. */
    private fun setPageHeaderFooter(tabItem: TabItem, uri: Uri, headerFooter: HeaderFooter) {
        HeaderButton.setHeaderButton(uri, headerFooter)
        FooterType.setFooterType(uri, headerFooter)
        // Hides the footer for the MENU_DETAIL and AI_CHAT footer types and shows it for every
        // other type.
        headerFooter.footer = headerFooter.footerType != FooterType.MENU_DETAIL && headerFooter.footerType != FooterType.AI_CHAT
        publishHeaderFooter(tabItem, headerFooter)
    }

    /** TOP 画面などネイティブ画面のヘッダー・フッター (タブの Web ページの状態は変えない). */
    fun setNativeHeaderFooter(headerFooter: HeaderFooter) {
        // Not stored in headerFooters, so switching back to a web tab restores that tab's own
        // state.
        _headerFooter.value = headerFooter
    }

    private fun publishHeaderFooter(tabItem: TabItem, headerFooter: HeaderFooter) {
        headerFooters[tabItem] = headerFooter
        // Other tabs only store the value. The currentTab setter publishes it when that tab is
        // shown.
        if (tabItem == currentTab) _headerFooter.value = headerFooter
    }

    fun setWebProgressBar(webProgressBar: WebProgressBar) {
        _webProgressBar.value = webProgressBar
    }

    /** 表示中の URL に合わせてアプリのメニューを切り替える. */
    fun adjustMenu(url: String) {
        // Switches the app-wide web menu to the one matching the URL's path.
        TravelkoApp.application.appWebMenu.switchMenu(WebMenu.getMenuPath(Uri.parse(url).path))
    }
}
