package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.repository.AIChatRepository
import javax.inject.Inject

@HiltViewModel
class AIChatThreadViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val aiChatRepository: AIChatRepository
) : ViewModel()
