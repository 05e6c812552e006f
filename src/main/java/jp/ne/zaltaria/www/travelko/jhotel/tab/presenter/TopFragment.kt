/*
 * TOP screen with native menu grids, guide links, award links, an AI chat entry and announcements
 * loaded by TopViewModel. Every tap goes through openMenu. Menus of type "web" become menuPair
 * plus an OTHER_MENU NavEvent, which MainActivity turns into loading the MENU tab's WebView. Other
 * menus are resolved against the www base URL and handed to appWebMenu.ctrlUri. Scrolling and
 * resuming recompute the activity display area for the TOP header type. onResume also republishes
 * the native header and footer, rechecks the remote-config button and sends a log.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentTopBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuGuideItemBinding
import jp.ne.zaltaria.www.travelko.jhotel.databinding.TopMenuItemBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.menu.MenuParam
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderType
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.NavEvent
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.TopViewModel
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import jp.ne.zaltaria.www.travelko.jhotel.views.AnnounceItem
import java.net.URI

/**
 * アプリのTOP画面.
 */
@AndroidEntryPoint(Fragment::class)
class TopFragment : Hilt_TopFragment() {

    private var _binding: FragmentTopBinding? = null
    /**
     * Non-null accessor. It is valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: TopViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up the TOP-specific display area on this fragment's root and container views.
        setUpTopFragmentDisplayArea(binding.root, binding.container)
        // Every scroll change recomputes the activity display area, so the header area follows the
        // scroll position.
        binding.scrollView.setOnScrollChangeListener { _, _, _, _, _ -> changeTopDisplayArea() }

        with(binding.jMenuLayout) {
            // Pairs each button binding with its Menu. setTopMenuItem takes the title, the new
            // label and the click target from that Menu.
            listOf(
                buttonJHotel to Menu.J_HOTEL, buttonJAir to Menu.J_AIR, buttonJTour to Menu.J_TOUR,
                buttonJDp to Menu.J_DP, buttonJTraindp to Menu.J_TRAINDP, buttonJOptional to Menu.J_OPIONAL,
                buttonJBus to Menu.J_BUS, buttonJRentacar to Menu.J_RENTACAR, buttonJBustour to Menu.J_BUSTOUR,
                buttonJFinal to Menu.J_FINAL
            ).forEach { (item, menu) -> setTopMenuItem(item, menu) }
            // These two buttons get only a click listener. Their labels come from the layout, not
            // from Menu.
            buttonZenkokuwariTravel.root.setOnClickListener { openMenu(Menu.KANKO_SHIEN) }
            buttonJMatome.root.setOnClickListener { openMenu(Menu.J_MATOME) }
        }
        with(binding.wMenuLayout) {
            listOf(
                buttonWHotel to Menu.W_HOTEL, buttonWAir to Menu.W_AIR, buttonWTour to Menu.W_TOUR,
                buttonWDp to Menu.W_DP, buttonWOptional to Menu.W_OPIONAL, buttonWWifi to Menu.W_WIFI,
                buttonWInsurance to Menu.W_INSURANCE, buttonWFinal to Menu.W_FINAL
            ).forEach { (item, menu) -> setTopMenuItem(item, menu) }
            buttonCovid19Travel.root.setOnClickListener { openMenu(Menu.COVID19_TRAVEL) }
            buttonWMatome.root.setOnClickListener { openMenu(Menu.W_MATOME) }
        }
        with(binding.guideLayout) {
            listOf(
                buttonJSpot to Menu.J_SPOT, buttonMatome to Menu.MATOME, buttonRestaurant to Menu.RESTAURANT,
                buttonWReview to Menu.W_REVIEW, buttonBlog to Menu.BLOG, buttonWGuide to Menu.W_GUIDE,
                buttonQuestion to Menu.QUESTION, buttonCmInfo to Menu.CMINFO, buttonCompany to Menu.COMPANY
            ).forEach { (item, menu) -> setGuideItem(item, menu) }
        }

        binding.browseWebLayout.root.setOnClickListener { openMenu(Menu.TOP_WEB) }

        // AIチャット: 利用規約に同意するまでは同意画面 (Web) を開く
        listOf(binding.aiChat, binding.aiChatButton).forEach {
            // The terms agreement is read from prefs on every click, not cached, so agreeing on
            // the terms page takes effect on the next tap.
            it.setOnClickListener {
                if (PrefUpdate.getAgreeTerms(requireContext())) findNavController().navigate(R.id.ai_chat_thread_fragment)
                else openMenu(Menu.AI_CHAT_TERMS_AGREEMENT)
            }
        }

        // 受賞
        binding.nikkeiTrendyText.text = Menu.NIKKEI_TRENDY.menuName
        binding.nikkeiTrendyText.setOnClickListener { openMenu(Menu.NIKKEI_TRENDY) }
        binding.oriconText.text = Menu.ORICON.menuName
        binding.oriconText.setOnClickListener { openMenu(Menu.ORICON) }

        // お知らせ
        binding.announce.readMoreLayout.setOnClickListener { openMenu(Menu.ANNOUNCE) }
        // Each emission rebuilds the list from scratch. An empty list hides the whole announcement
        // section.
        viewModel.announces.observe(viewLifecycleOwner) { list ->
            binding.announce.announceList.removeAllViews()
            list.forEach { data ->
                binding.announce.announceList.addView(AnnounceItem(requireContext()).apply {
                    setView(data)
                    setOnClickListener { openAnnounce(data.id) }
                })
            }
            binding.announce.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        // Only the first campaign is shown. An empty list hides the banner.
        viewModel.campaign.observe(viewLifecycleOwner) { list ->
            binding.campaignAnnounce.root.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            list.firstOrNull()?.let { data ->
                binding.campaignAnnounce.campaignAnnounceText.text = data.dtl_title
                binding.campaignAnnounce.root.setOnClickListener { openAnnounce(data.id) }
            }
        }
        // Runs on every view creation. The results arrive through the two LiveData observed above.
        viewModel.loadAnnounce("/")
    }

    override fun onResume() {
        super.onResume()
        // The TOP screen shows no header but does show the footer.
        mainViewModel.setNativeHeaderFooter(HeaderFooter(header = false, footer = true, menu = Menu.TOP))
        changeTopDisplayArea()
        // Checked again on every resume, because the remote config fetch may finish while another
        // screen is in front.
        showZenkokuShien()
        TravelkoApp.application.sendCommonLog("top")
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /** 全国旅行支援ボタンはリモートコンフィグの設定が true の間だけ表示する. */
    fun showZenkokuShien() {
        // Uses _binding?. because startUp's remote-config callback also calls this method,
        // possibly when the view has been destroyed. In that case it does nothing.
        _binding?.jMenuLayout?.buttonZenkokuwariTravel?.root?.visibility =
            if (FirebaseRemoteConfigHelper.getBoolean(FirebaseRemoteConfigHelper.zenkokuShien)) View.VISIBLE else View.GONE
    }

    private fun changeTopDisplayArea() {
        // The host activity is cast to MainActivity. Hosting this fragment in any other activity
        // throws ClassCastException.
        requireActivity().changeDisplayArea((requireActivity() as MainActivity).binding.root, HeaderType.TOP)
    }

    private fun setTopMenuItem(item: TopMenuItemBinding, menu: Menu) {
        item.titleMenu.text = menu.twoLinesTitle
        item.newLabel.visibility = if (menu.isShowNewLabel) View.VISIBLE else View.GONE
        item.root.setOnClickListener { openMenu(menu) }
    }

    private fun setGuideItem(item: TopMenuGuideItemBinding, menu: Menu) {
        item.title.text = menu.menuName
        item.subtitleIconWeb.visibility = if (menu.isShowWebLabel) View.VISIBLE else View.GONE
        item.root.setOnClickListener { openMenu(menu) }
    }

    /**
     * The announcement path is built from the ID. For example, id "12" gives "/" +
     * Menu.ANNOUNCE.path + "/12/".
     */
    private fun openAnnounce(id: String) =
        openMenu(Menu.ANNOUNCE, MenuParam().create(Menu.ANNOUNCE, "/${Menu.ANNOUNCE.path}/$id/"))

    /** Web メニューは MENU タブの WebView で、それ以外 (WEB版のページ) はブラウザで開く. */
    private fun openMenu(menu: Menu, menuParam: MenuParam? = null) {
        // Web menus open in the MENU tab through the shared view model and MainActivity's nav
        // event handler. All other menus go to the app web menu's URI handling.
        if (menu.type == "web") {
            mainViewModel.menuPair = Pair(menu, menuParam)
            mainViewModel.onNavEvent(NavEvent.OTHER_MENU, menu, menuParam)
        } else {
            // The trailing "/" makes a relative path extend the base path instead of replacing its
            // last segment. For example, a base ending ".../a" with path "b" gives ".../a/b"
            // rather than ".../b". A path starting with "/" still replaces the whole base path.
            val uri = Uri.parse(URI(BuildConfig.TRAVELKO_WWW_URL + "/").resolve(menu.path).toString())
            TravelkoApp.application.appWebMenu.ctrlUri(requireContext(), uri, null)
        }
    }
}
