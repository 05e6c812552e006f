/*
 * Checks what the app sends to and gets back from the local servers. Log calls return nothing, so
 * each log test calls ApiRecords.mark() first and then waits for a record past that point carrying
 * a value unique to the run, which keeps records from earlier tests out of the match.
 * Request-style APIs run through the request() helper. The page-announce call reports through
 * callbacks on the main looper, so its test idles the looper until the campaign callback fires.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import android.os.Looper
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF.ResultCode
import jp.ne.zaltaria.www.travelko.jhotel.models.data.PageAnnounceData
import jp.ne.zaltaria.www.travelko.jhotel.service.api.PageAnnounceAPI
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The app's calls to its servers, answered by the local replacements in stubs/server. */
@RunWith(AppTestRunner::class)
class ServerCallsTest {

    /**
     * Requests need a validated active network to count as connected, so it is set before every
     * test.
     */
    @Before
    fun network() = setActiveNetwork(validated = true)

    @Test
    fun operationLogArrivesWithItsThreeValues() {
        val from = ApiRecords.mark()
        // nanoTime keeps the URL unique per run, and the assertion requires it to arrive
        // unchanged, space included.
        val url = "https://www.travel-site.example/hotel/?q=${System.nanoTime()}&x=a b"
        TravelkoApp.application.operationService.sendOperationLog("test_screen", "tap", url)
        val record = ApiRecords.await(from) { it.optString("log_url") == url }
        assertEquals("api_operation_log", record.getString("api"))
        assertEquals("test_screen", record.getString("log_screen"))
        assertEquals("tap", record.getString("log_action"))
    }

    @Test
    fun commonLogArrivesWithPackedCommonParameters() {
        val from = ApiRecords.mark()
        val screen = "test_top_${System.nanoTime()}"
        TravelkoApp.application.sendCommonLog(screen)
        // The record is found by the unique page_f inside common_param.
        val record = ApiRecords.await(from) { it.optJSONObject("common_param")?.optString("page_f") == screen }
        assertEquals("market", record.getString("cts_code"))
        assertEquals("jhotelapp", record.getString("page_code"))
        val params = record.getJSONObject("common_param")
        // The whole parameter map is compared, so any extra or missing key fails.
        assertEquals(
            mapOf("domain" to "tourjhotelapp", "contents" to "j_hotel_app", "lang" to "ja_JP", "page_f" to screen,
                "device_code" to "app_and", "display_id" to "3"),
            params.keys().asSequence().associateWith { params.getString(it) })
    }

    @Test
    fun announceApiReturnsTheTitleForAnId() {
        // The local data has a title for info id 1460.
        val result = AnnounceAPI().apply { infoId = "1460" }.request()
        assertEquals(ResultCode.OK, result.code)
        assertEquals("年末年始の営業についてのお知らせ", result.data)
    }

    @Test
    fun pageAnnounceSplitsFirstReadyCampaignAndDropsNotReadyItems() {
        var announces: List<PageAnnounceData>? = null
        var campaign: List<PageAnnounceData>? = null
        // runBlocking returns once the call is made; the results come later through the main
        // looper, hence the polling loop below.
        runBlocking {
            PageAnnounceAPI().connectPageAnnounceAPI("/test/announce/",
                object : PageAnnounceAPI.PageAnnounceCallback {
                    override fun onResponse(pageAnnounceData: List<PageAnnounceData>) { announces = pageAnnounceData }
                },
                object : PageAnnounceAPI.CampaignAnnounceCallback {
                    override fun onResponse(pageAnnounceData: List<PageAnnounceData>) { campaign = pageAnnounceData }
                })
        }
        val end = System.currentTimeMillis() + 15_000
        // Only the campaign callback is waited for, for at most 15 seconds.
        while (campaign == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("no answer", campaign != null)
        // 2001 starts in 2099, 2005 has ended, 2006 has no title; 2004 is the second campaign.
        assertEquals(listOf("2003"), campaign!!.map { it.id })
        assertEquals(listOf("2002", "2004"), announces!!.map { it.id })
    }
}
