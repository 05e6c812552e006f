/*
 * Shows the open source license list. onViewCreated reads a JSON array from the app assets, turns
 * each object's title, license and url into LicenseData, and submits the list to
 * LicenseListAdapter. Tapping a row navigates to the license detail destination and passes the
 * same three strings as arguments. onResume publishes this screen's header and footer to the
 * activity-scoped MainViewModel. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentLicenseBinding
import jp.ne.zaltaria.www.travelko.jhotel.menu.Menu
import jp.ne.zaltaria.www.travelko.jhotel.tab.adapter.LicenseListAdapter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.HeaderFooter
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.LicenseData
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.MainViewModel
import org.json.JSONArray

/**
 * オープンソースライセンス一覧画面.
 */
class LicenseFragment : Fragment() {

    private var _binding: FragmentLicenseBinding? = null
    /**
     * Non-null accessor for the binding. It throws if used before onCreateView or after
     * onDestroyView, because onDestroyView sets _binding to null.
     */
    private val binding get() = _binding!!
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LicenseListAdapter {
            findNavController().navigate(
                R.id.license_detail_fragment,
                bundleOf("title" to it.title, "license" to it.license, "url" to it.url)
            )
        }
        binding.licenseList.adapter = adapter
        // ライセンス一覧 (assets/licenses.json)
        val json = JSONArray(requireContext().assets.open("licenses.json").bufferedReader().use { it.readText() })
        // JSONArray is not Iterable, so entries are read by index. getString throws JSONException
        // when a key is missing, so a single malformed entry stops the whole list from loading.
        adapter.submitList((0 until json.length()).map { i ->
            json.getJSONObject(i).let { LicenseData(it.getString("title"), it.getString("license"), it.getString("url")) }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the back button and fixed footer replace whatever header
        // and footer the previous destination left behind.
        mainViewModel.setNativeHeaderFooter(HeaderFooter(header = true, footer = true, fixedFooter = true, back = true, menu = Menu.LICENSE))
    }

    override fun onDestroyView() {
        // The binding is cleared before super so that it does not keep the destroyed view
        // hierarchy reachable.
        _binding = null
        super.onDestroyView()
    }
}
