/*
 * Shows a tab's web page. MainViewModel, which is scoped to the activity, owns the tab's WebViews.
 * This fragment only attaches the tab's current main WebView into its ConstraintLayout and
 * detaches it in onDestroyView. A newly created fragment either restores the state saved in prefs
 * or loads the tab's WebMenu URL, and onPause saves the state again. When MainViewModel swaps the
 * main WebView for a new window or back to a previous one, webViewChanged makes showWebView attach
 * the new one. Back presses step through page history, then close new windows, then fall through
 * to the activity.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentWebBinding
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderType
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.TabItem
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.WebProgressBar
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.WebViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * タブの Web ページ画面. タブごとの WebView は MainViewModel が持ち、画面の再生成をまたいで履歴を保つ.
 */
class WebFragment : Fragment() {

    private var _binding: FragmentWebBinding? = null
    private val binding get() = _binding!!
    private val mainViewModel: MainViewModel by activityViewModels()
    private val webViewModel: WebViewModel by viewModels()
    /**
     * Set from the navigation args in onViewCreated, and read by every lifecycle method after
     * that.
     */
    private lateinit var tabItem: TabItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = WebFragmentArgs.fromBundle(requireArguments())
        tabItem = args.tabItem
        // Marks this tab as current, which republishes the tab's stored header and footer.
        mainViewModel.currentTab = tabItem
        // Reuses the tab's existing WebView if it has one. A WebView is created only for a tab
        // that has none, and is then kept by MainViewModel.
        val webView = mainViewModel.webView(tabItem) ?: createWebView().also { mainViewModel.setWebView(tabItem, it) }
        // 新しく開いた画面はタブのメニューのページを読み込む (戻る・タブ切り替えで再表示した画面はそのまま)
        if (!webViewModel.isLoaded) {
            webViewModel.isLoaded = true
            // Restoring is tried only when the args request it. If there is no saved state, or
            // restoring fails, the cookie setup and a fresh load of the tab's menu page run
            // instead.
            if (!(args.isRestore && restore(webView))) {
                Utils.createWebViewCookie()
                webView.loadUrl(mainViewModel.webMenuByTabs(tabItem).getLoadURL())
            }
        }
        showWebView()

        // Attaches the new main WebView only when the change concerns this fragment's tab.
        mainViewModel.webViewChanged.observe(viewLifecycleOwner) { if (it == tabItem) showWebView() }
        mainViewModel.webProgressBar.observe(viewLifecycleOwner) { bar ->
            binding.webProgressbar.visibility = if (bar.isVisible) View.VISIBLE else View.GONE
            binding.webProgressbar.progress = bar.rate
        }
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val webView = mainViewModel.webView(tabItem)
                // First steps back through the page history of the current main WebView.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else if (mainViewModel.closeWebViewWindow(tabItem, null)) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // TOP画面で変更した表示領域を通常に戻す
        (requireActivity() as MainActivity).let { it.changeDisplayArea(it.binding.root, HeaderType.BASIC) }
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause and keyed by tab ordinal, so the saved data depends on the order of
        // the TabItem entries. The tag is cast to Long, so the tag must be set beforehand, either
        // by createWebView or by restore.
        mainViewModel.webView(tabItem)?.let { webView ->
            val state = Bundle()
            webView.saveState(state)
            PrefUpdate.setWebViewState(requireContext(), tabItem.ordinal, Utils.BundleToString(state))
            PrefUpdate.setWebViewTag(requireContext(), tabItem.ordinal, webView.tag as Long)
        }
    }

    override fun onDestroyView() {
        (mainViewModel.webView(tabItem)?.parent as? ViewGroup)?.removeView(mainViewModel.webView(tabItem))
        _binding = null
        super.onDestroyView()
    }

    /** 保存済みの WebView の状態を復元する. */
    private fun restore(webView: WebView): Boolean {
        // Returns false when the prefs hold no state that can be parsed, or when restoreState
        // returns null.
        val state = Utils.StringToBundle(PrefUpdate.getWebViewState(requireContext(), tabItem.ordinal)) ?: return false
        webView.restoreState(state) ?: return false
        // The saved tag replaces the creation timestamp, so tag checks such as the one in
        // setHeaderFooterFromJson match the value that was used before. The tag is also recorded
        // in restoreWebViewTagList.
        webView.tag = PrefUpdate.getWebViewTag(requireContext(), tabItem.ordinal)
        mainViewModel.restoreWebViewTagList.add(webView.tag as Long)
        return true
    }

    /** タブのメイン WebView を画面に表示する. */
    private fun showWebView() {
        val webView = mainViewModel.webView(tabItem) ?: return
        // Removes any WebView already in the layout, such as the previous main one after a window
        // switch, before attaching the current one.
        binding.constraintLayout.children().filterIsInstance<WebView>().forEach { binding.constraintLayout.removeView(it) }
        (webView.parent as? ViewGroup)?.removeView(webView)
        // A size of 0x0 with all four edges constrained to the parent means match-constraints, so
        // the WebView fills the layout. Index 0 places it below the other children, such as the
        // progress bar.
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.constraintLayout.addView(webView, 0, params)
    }

    private fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): WebView {
        val activity = requireActivity()
        return WebView(activity).apply {
            // The creation time in milliseconds serves as the WebView's identifier for tag
            // comparisons and for saving in prefs.
            tag = System.currentTimeMillis()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Both multiple-window settings are needed for the page to request new windows, which
            // reach ChromeClient.onCreateWindow.
            settings.setSupportMultipleWindows(true)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.userAgentString = Utils.getAppUserAgent()
            webViewClient = AppWebViewClient(tabItem, activity, mainViewModel)
            webChromeClient = ChromeClient()
            addJavascriptInterface(AppJSAppInterface(this, tabItem, activity, mainViewModel), JS_INTERFACE_NAME)
        }
    }

    /** 読み込みの進捗と新規ウィンドウ（target=_blank）を扱う. */
    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Only the progress of the tab's current main WebView drives the progress bar. Other
            // windows are ignored.
            if (view == mainViewModel.webView(tabItem)) {
                mainViewModel.setWebProgressBar(WebProgressBar(newProgress, true, false))
            }
        }

        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            // Hands a newly created WebView back through the transport. sendToTarget lets the
            // engine load the new window into it.
            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = createWebView()
            resultMsg.sendToTarget()
            return true
        }

        override fun onCloseWindow(window: WebView) {
            // The boolean result is ignored. A page closing itself only pops the window stack and
            // never triggers the activity's back handling.
            mainViewModel.closeWebViewWindow(tabItem, window)
        }
    }

    companion object {
        /** ページのスクリプトから呼ぶインターフェース名. */
        const val JS_INTERFACE_NAME = "AppJSInterface"
    }
}
