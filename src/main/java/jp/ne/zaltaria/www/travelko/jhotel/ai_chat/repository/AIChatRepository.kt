/*
 * Wraps the chat API call and two values kept in preferences: the current thread id and the send
 * count. Thread id 0 asks for a new thread, and the id in the reply is saved for the next send.
 */
package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.repository

import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessageRequest
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessageResponse
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.service.api.AIChatApiService
import jp.ne.zaltaria.www.travelko.jhotel.service.api.retrofit

/**
 * AIチャットサーバとのやりとり. 送信回数・スレッドIDは端末に保存する.
 */
class AIChatRepository {

    private val app: TravelkoApp
        get() = TravelkoApp.application

    private val service: AIChatApiService = retrofit.create(AIChatApiService::class.java)

    /**
     * 保存中のスレッドにメッセージを送信して回答を受け取り、回答のスレッドIDを保存する.
     */
    suspend fun sendMessage(message: String): AIChatMessageResponse {
        // If the call throws, the saved thread id stays as it was.
        val response = service.sendMessage(AIChatMessageRequest(PrefUpdate.getAIChatUsedThreadId(app), message))
        PrefUpdate.setAIChatUsedThreadId(app, response.threadId)
        return response
    }

    /** 送信回数 (未保存は 0). */
    fun getSendNum(): Int = PrefUpdate.getAIChatMessageSendNum(app).toIntOrNull() ?: 0

    /**
     * Stored as text; getSendNum turns an unset or non-numeric value into 0.
     */
    fun setSendNum(sendNum: Int) = PrefUpdate.setAIChatMessageSendNum(app, sendNum.toString())

    /** 新しいスレッドにする (送信回数 0、スレッドID 0 で次の送信から新しいスレッド). */
    fun resetThread() {
        setSendNum(0)
        PrefUpdate.setAIChatUsedThreadId(app, 0)
    }
}
