package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * AIチャット画面で共有する状態.
 */
@HiltViewModel
class AIChatViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel()
