/*
 * Shows one license from the fragment arguments "title", "license" and "url", with the body set to
 * the license name and URL on two lines. The binding exists only between onCreateView and
 * onDestroyView, and the binding getter throws outside that window. On each resume it asks the
 * activity-scoped MainViewModel for a header, a fixed footer, a back button and the LICENSE menu
 * title.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentLicenseDetailBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel

/**
 * オープンソースライセンス詳細画面.
 */
class LicenseDetailFragment : Fragment() {

    private var _binding: FragmentLicenseDetailBinding? = null
    private val binding get() = _binding!!
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLicenseDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args = requireArguments()
        binding.licenseTitle.text = args.getString("title")
        // A missing license or url key appears as the text null, because of Kotlin string
        // templating.
        binding.licenseBody.text = "${args.getString("license")}\n${args.getString("url")}"
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.setNativeHeaderFooter(HeaderFooter(header = true, footer = true, fixedFooter = true, back = true, menu = Menu.LICENSE))
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
