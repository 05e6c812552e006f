package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessagesData
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatSettingData
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import javax.inject.Inject

/**
 * AIチャット画面で共有する状態 (リモートコンフィグの設定と文言).
 */
@HiltViewModel
class AIChatViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** 送信回数の上限など. */
    val settingData = AIChatSettingData(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.aiChatSettings))

    /** 案内・上限の文言. */
    val messagesData = AIChatMessagesData(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.aiChatMessages))
}
