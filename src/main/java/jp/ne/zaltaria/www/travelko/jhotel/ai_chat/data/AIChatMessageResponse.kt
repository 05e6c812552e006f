package jp.ne.zaltaria.www.travelko.jhotel.ai_chat.data

import android.net.Uri

/**
 * AIチャットAPI 回答
 * @param threadId : スレッドID (新しいスレッドの場合は採番されたID)
 * @param message : 回答
 * @param destination : 旅行先
 * @param landingPages : 旅行先のホテル・スポット
 * @param travelProducts : 旅行商品 (1件目・2件目を表示)
 */
data class AIChatMessageResponse(
    val threadId: Int,
    val message: String,
    val destination: String? = null,
    val landingPages: List<AIChatLandingPageResponse> = emptyList(),
    val travelProducts: List<AIChatTravelProductsResponse> = emptyList()
)

/**
 * 回答のホテル・スポット (AIChatAssistantLandingPage の uri は文字列で受け取る)
 */
data class AIChatLandingPageResponse(
    val image: String? = null,
    val name: String? = null,
    val type: String,
    val uri: String
) {
    /**
     * Uri.parse does not check the string, so a malformed uri only shows up where the Uri is used.
     */
    fun toLandingPage() = AIChatAssistantLandingPage(image, name, type, Uri.parse(uri))
}

/**
 * 回答の旅行商品
 * @param title : 見出し
 * @param caution : 注意書き
 * @param items : 旅行商品メニュー
 */
data class AIChatTravelProductsResponse(
    val title: String,
    val caution: String? = null,
    val items: List<AIChatProductItemResponse> = emptyList()
)

/**
 * 回答の旅行商品メニュー (AIChatAssistantProductItem の uri は文字列で受け取る)
 */
data class AIChatProductItemResponse(
    val type: String,
    val uri: String
) {
    /**
     * Same as toLandingPage: the string is parsed without any check.
     */
    fun toProductItem() = AIChatAssistantProductItem(type, Uri.parse(uri))
}
