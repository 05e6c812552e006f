package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel.AIChatThreadViewModel
import jp.ne.zaltaria.www.travelko.jhotel.databinding.AiChatThreadFragmentBinding

/**
 * AIチャットのスレッド画面.
 */
@AndroidEntryPoint(Fragment::class)
class AIChatThreadFragment : Hilt_AIChatThreadFragment() {

    private var _binding: AiChatThreadFragmentBinding? = null
    private val binding get() = _binding!!
    private val viewModel: AIChatThreadViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AiChatThreadFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
