package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentTopBinding
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.TopViewModel

/**
 * アプリのTOP画面.
 */
@AndroidEntryPoint(Fragment::class)
class TopFragment : Hilt_TopFragment() {

    private var _binding: FragmentTopBinding? = null
    private val binding get() = _binding!!
    private val viewModel: TopViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTopBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
