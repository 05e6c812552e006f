/*
 * Sets up shared Moshi, OkHttp and Retrofit objects as top-level values and declares the AI chat
 * endpoint they serve. These values are built once, when the file's properties are first used, so
 * later Remote Config changes do not alter the client.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessageRequest
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatMessageResponse
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatSettingData
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * The trailing slash lets Retrofit resolve "chat/messages" as a path below this base.
 */
private const val baseUrl = "https://api.hotel-search.example/v1/"

val moshi: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory()) // Kotlin JSONのアダプター
    .build()

/**
 * The read timeout comes from the aiChatSettings Remote Config string parsed by AIChatSettingData,
 * in seconds. Retry on connection failure is off, so OkHttp does not resend a message on its own.
 */
val okHttpClient: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(30, TimeUnit.SECONDS) // 接続タイムアウト
    .readTimeout(
        AIChatSettingData(FirebaseRemoteConfigHelper.getStringValue(FirebaseRemoteConfigHelper.aiChatSettings)).timeOutSeconds,
        TimeUnit.SECONDS
    ) // 読み込みタイムアウト
    .retryOnConnectionFailure(false) // リトライ無効
    .build()

val retrofit: Retrofit = Retrofit.Builder()
    .baseUrl(baseUrl)
    .client(okHttpClient)
    .addConverterFactory(MoshiConverterFactory.create(moshi)) // Moshi JSONコンバーター追加
    .build()

/**
 * AIチャットAPI
 */
interface AIChatApiService {
    /**
     * メッセージを送信し、AIの回答を受け取る
     * threadId 0 で送信すると新しいスレッドを始め、回答に採番されたスレッドIDが入る
     */
    @POST("chat/messages")
    suspend fun sendMessage(@Body request: AIChatMessageRequest): AIChatMessageResponse
}
