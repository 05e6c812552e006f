/*
 * Adapts PageAnnounceAPI's two callback interfaces into two Kotlin lambdas for the TOP screen.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.repository

import jp.ne.zaltaria.www.travelko.jhotel.models.data.PageAnnounceData
import jp.ne.zaltaria.www.travelko.jhotel.service.api.PageAnnounceAPI

/**
 * TOP画面のデータ（ページお知らせ）.
 */
class TopRepository {

    /** ページのお知らせを取得する. 1件目のキャンペーンは campaign、それ以外は announces で受け取る. */
    suspend fun pageAnnounce(
        pathName: String,
        announces: (List<PageAnnounceData>) -> Unit,
        campaign: (List<PageAnnounceData>) -> Unit
    ) {
        // Each callback passes its list through unchanged. Which items reach which callback, and
        // on which thread the lambdas run, is decided by PageAnnounceAPI.
        PageAnnounceAPI().connectPageAnnounceAPI(
            pathName,
            object : PageAnnounceAPI.PageAnnounceCallback {
                override fun onResponse(pageAnnounceData: List<PageAnnounceData>) = announces(pageAnnounceData)
            },
            object : PageAnnounceAPI.CampaignAnnounceCallback {
                override fun onResponse(pageAnnounceData: List<PageAnnounceData>) = campaign(pageAnnounceData)
            }
        )
    }
}
