/*
 * Keeps the visible conversation and the send count for one thread screen. It sends each message
 * in a coroutine and swaps the waiting entry for the result when the result arrives. The count is
 * persisted through the repository, so it carries over to a new screen, while the message list
 * starts empty with every new view model.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessage
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.repository.AIChatRepository
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AIChatThreadViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val aiChatRepository: AIChatRepository
) : ViewModel() {

    private val _messages = MutableLiveData<List<AIChatMessage>>(emptyList())
    /** 表示するメッセージ (送信したメッセージと回答欄). */
    val messages: LiveData<List<AIChatMessage>> = _messages

    private val _sendNum = MutableLiveData(aiChatRepository.getSendNum())
    /** このスレッドの送信回数. */
    val sendNum: LiveData<Int> = _sendNum

    /** メッセージを送信し、回答待ちの回答欄を追加する. */
    fun send(text: String) {
        // The count is raised and saved before the request, so a send still counts even if its
        // answer fails.
        val sendNum = (_sendNum.value ?: 0) + 1
        aiChatRepository.setSendNum(sendNum)
        _sendNum.value = sendNum
        // A fresh instance marks the waiting entry. replace matches by identity, so two messages
        // with the same text stay apart.
        val thinking = AIChatMessage(text)
        _messages.value = _messages.value.orEmpty() + AIChatMessage(text, isUser = true) + thinking
        request(thinking)
    }

    /** 回答の取得に失敗したメッセージを送信し直す (送信回数は増えない). */
    fun retry(failed: AIChatMessage) {
        val thinking = AIChatMessage(failed.text)
        replace(failed, thinking)
        request(thinking)
    }

    /** 回答待ちの回答欄を、回答または再送信の表示に置き換える. */
    private fun request(thinking: AIChatMessage) {
        viewModelScope.launch {
            val answer = try {
                thinking.copy(answer = aiChatRepository.sendMessage(thinking.text))
            } catch (e: Exception) {
                thinking.copy(isError = true)
            }
            replace(thinking, answer)
        }
    }

    private fun replace(from: AIChatMessage, to: AIChatMessage) {
        _messages.value = _messages.value.orEmpty().map { if (it === from) to else it }
    }

    /** 新しいスレッドを始める. 回答待ちの送信は取り消す. */
    fun reset() {
        // Cancelling first stops pending requests. Even if one of them still reaches replace, the
        // emptied list holds no match, so nothing changes.
        viewModelScope.coroutineContext.cancelChildren()
        aiChatRepository.resetThread()
        _sendNum.value = 0
        _messages.value = emptyList()
    }
}
