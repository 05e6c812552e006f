package jp.ne.zaltaria.www.travelko.jhotel.tab.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.databinding.FragmentUpdateBinding
import jp.ne.zaltaria.www.travelko.jhotel.tab.viewmodel.UpdateViewModel

/**
 * アップデート画面.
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

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
