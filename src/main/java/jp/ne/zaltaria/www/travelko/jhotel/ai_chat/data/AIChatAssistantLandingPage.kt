package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

import android.net.Uri

/**
 * AIチャット回答のホテル・スポット
 * @param image : 画像URL
 * @param name : 名称
 * @param type : 種別 ("hotel" またはスポット)
 * @param uri : リンク先
 */
data class AIChatAssistantLandingPage(
    val image: String?,
    val name: String?,
    val type: String,
    val uri: Uri
)
