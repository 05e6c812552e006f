package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

import android.net.Uri

/**
 * AIチャット回答の旅行商品メニュー
 * @param type : メニューのパス (Menu.getPathMenu に渡す)
 * @param uri : リンク先
 */
data class AIChatAssistantProductItem(
    val type: String,
    val uri: Uri
)
