/*
 * Checks that a header-menu selection is logged to the TreasureData stub as exactly one row in
 * stats.stats_event_log. The stub keeps rows in memory for each database.table, so the test reads
 * the row back and compares its columns with the ids and user agent stored in preferences.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import com.treasuredata.android.TreasureData
import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class TreasureDataHelperTest {

    @Test
    fun headerItemSelectRecordsOneClickRowWithTheCommonColumns() {
        val url = "https://www.travel-site.example/j_air/"
        TreasureDataHelper.sendHeaderItemSelectLog(url, "国際線", "move_w_air")

        val row = TreasureData.recordedEvents("stats.stats_event_log").single()
        // The expected columns include no "uuid", so the stub's automatic id column must be
        // switched off.
        assertEquals(
            setOf("add_time", "site_domain", "locale_f", "site_menu", "session_f", "mkt_sid_f", "display_f", "user_agent", "event", "text", "id", "url"),
            row.keys,
        )
        assertEquals(listOf("click", "国際線", "move_w_air", url), listOf(row["event"], row["text"], row["id"], row["url"]))
        assertEquals(Utils.getSessionId(), row["session_f"])
        assertEquals(PrefUpdate.getMarketSessionId(TravelkoApp.application), row["mkt_sid_f"])
        assertEquals(PrefUpdate.getCustomUserAgent(TravelkoApp.application), row["user_agent"])
    }
}
