/*
 * Update screen. On an unsupported OS it hides the normal layout and embeds the WebView of an
 * UnsupportedOSVerService showing the update menu's web page, and link taps in that page open in
 * the browser. Otherwise UpdateViewModel.isUpdatable chooses between the "latest" message and the
 * "updatable" message with a store button that opens the store URI.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentUpdateBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.service.UnsupportedOSVerService
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.UpdateViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * アップデート画面.
 * 最新か、アップデート可能 (ストアへボタン) かを表示する. サポート外の OS では案内の Web ページを表示する.
 */
@AndroidEntryPoint(Fragment::class)
class UpdateFragment : Hilt_UpdateFragment() {

    private var _binding: FragmentUpdateBinding? = null
    private val binding get() = _binding!!
    private val viewModel: UpdateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpFragmentDisplayArea(view)

        if (viewModel.isUnsupportedOSVer) {
            binding.updateLayout.visibility = View.GONE
            // A new service and a new WebView are created each time the view is created. The
            // WebView is added to fill its container.
            val service = UnsupportedOSVerService()
            // ページ内のリンクはブラウザで開く
            service.init(object : UnsupportedOSVerService.UnsupportedOSVerServiceCallback {
                override fun urlLoading(requestUrl: Uri) {
                    // requireContext throws if the fragment is detached by the time a link is
                    // tapped.
                    Utils.startWebBrowser(requestUrl, requireContext(), SCREEN_NAME)
                }
            })
            binding.unsupportedOsWebviewLayout.addView(service.webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            service.webView.loadUrl(UNSUPPORTED_OS_URL)
        } else {
            val isUpdatable = viewModel.isUpdatable
            // Exactly one of the two messages is visible, and the store button follows the
            // updatable state.
            binding.updateIsLatest.isVisible = !isUpdatable
            binding.updateIsUpdatable.isVisible = isUpdatable
            binding.updateOpenStore.isVisible = isUpdatable
            binding.updateOpenStore.setOnClickListener {
                Utils.startBrowser(requireContext(), Const.MARKET_APP_URI_UPDATE.toUri())
            }
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val SCREEN_NAME = "app_update"
        /** サポート外 OS の案内ページ (アップデートメニューの Web ページ). */
        private val UNSUPPORTED_OS_URL = "${BuildConfig.TRAVELKO_WWW_URL}/${Menu.UPDATE.path}/"
    }
}
