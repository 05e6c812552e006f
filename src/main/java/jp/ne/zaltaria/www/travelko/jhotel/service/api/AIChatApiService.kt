package jp.ne.zaltaria.www.travelko.jhotel.service.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data.AIChatSettingData
import jp.ne.zaltaria.www.travelko.jhotel.utils.FirebaseRemoteConfigHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

private const val baseUrl = "https://api.hotel-search.example/v1/"

val moshi: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory()) // Kotlin JSONのアダプター
    .build()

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
