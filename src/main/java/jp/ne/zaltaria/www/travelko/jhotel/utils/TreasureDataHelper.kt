/*
 * Builds analytics event records and sends them to Treasure Data. initializeTreasureData must run
 * before any event is sent, because sendHeaderItemSelectLog goes through the shared instance that
 * it configures. Each event starts from getCommonEventRecord, which holds a timestamp, fixed site,
 * locale and display values, and the current session IDs. Per-event fields such as user agent,
 * event type, text, item ID and URL are then added, and the merged map is queued for the stats
 * event log table.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.annotation.SuppressLint
import android.content.Context
import com.treasuredata.android.TreasureData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate

class TreasureDataHelper {
    companion object {

        private const val TBL_STATS_EVENT_LOG_COL_TIME = "add_time"
        private const val TBL_STATS_EVENT_LOG_COL_USER_AGENT = "user_agent"
        private const val TBL_STATS_EVENT_LOG_COL_DOMAIN = "site_domain"
        private const val TBL_STATS_EVENT_LOG_COL_LOCALE = "locale_f"
        private const val TBL_STATS_EVENT_LOG_COL_MENU = "site_menu"
        private const val TBL_STATS_EVENT_LOG_COL_SESSION_ID = "session_f"
        private const val TBL_STATS_EVENT_LOG_COL_MKT_SESSION_ID = "mkt_sid_f"
        private const val TBL_STATS_EVENT_LOG_COL_DISPLAY = "display_f"
        private const val TBL_STATS_EVENT_LOG_COL_EVENT = "event"
        private const val TBL_STATS_EVENT_LOG_COL_TEXT = "text"
        private const val TBL_STATS_EVENT_LOG_COL_ITEM_ID = "id"
        private const val TBL_STATS_EVENT_LOG_COL_URL = "url"

        private const val TBL_STATS_EVENT_LOG_CLICK = "click"
        private const val TBL_STATS_EVENT_LOG = "stats_event_log"

        private const val SITE_DOMAIN = "tourjhotelapp"
        private const val SITE_MENU = "j_hotel_app"
        private const val LOCALE = "ja_JP"
        private const val DISPLAY = "app_and"

        /**
         * The default locale is read once, when the companion object is first initialized. Later
         * locale changes do not affect this formatter.
         */
        @SuppressLint("ConstantLocale")
        private val sDateTimeFormatter =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())

        private fun format2DateTime(date: Date): String {
            return sDateTimeFormatter.format(date)
        }

        /**
         * Builds a new map on every call. The timestamp and session IDs therefore reflect the
         * moment the event is built, and callers can extend the map without touching shared state.
         */
        private fun getCommonEventRecord(): Map<String, Any> {
            val entry = mutableMapOf<String, Any>()

            entry[TBL_STATS_EVENT_LOG_COL_TIME] = format2DateTime(Date())
            entry[TBL_STATS_EVENT_LOG_COL_DOMAIN] = SITE_DOMAIN
            entry[TBL_STATS_EVENT_LOG_COL_LOCALE] = LOCALE
            entry[TBL_STATS_EVENT_LOG_COL_MENU] = SITE_MENU
            entry[TBL_STATS_EVENT_LOG_COL_SESSION_ID] = Utils.getSessionId()
            // The map only holds non-null values, so a missing market session ID is stored as an
            // empty string rather than being left out.
            entry[TBL_STATS_EVENT_LOG_COL_MKT_SESSION_ID] = Utils.getMarketSessionId() ?: ""
            entry[TBL_STATS_EVENT_LOG_COL_DISPLAY] = DISPLAY

            return entry
        }

        fun initializeTreasureData(context: Context?) {
            TreasureData.initializeApiEndpoint("https://in.treasuredata.com")
            TreasureData.initializeEncryptionKey("YOUR_ENCRYPTION_KEY")
            TreasureData.enableLogging()
            TreasureData.initializeSharedInstance(
                context,
                "YOUR_TREASURE_DATA_API_KEY"
            )
            // Sets the default database and table, which must match the table name passed to
            // addEvent in sendHeaderItemSelectLog.
            TreasureData.sharedInstance().setDefaultDatabase(BuildConfig.TD_DB_STATS)
            TreasureData.sharedInstance().setDefaultTable(TBL_STATS_EVENT_LOG)
            // Stops the SDK from adding its own unique ID column to each record. Records therefore
            // carry only the session fields set in getCommonEventRecord.
            TreasureData.sharedInstance().disableAutoAppendUniqId()
        }

        fun sendHeaderItemSelectLog(screenUrl: String?, text: String?, itemId: String?) {
            // Copies the common record into a map that accepts nulls, so nullable text, item ID
            // and URL can be stored as given.
            val entry = getCommonEventRecord().toMutableMap<String, Any?>()
            // The user agent is read from preferences on every send, so a changed value applies to
            // the next event.
            entry[TBL_STATS_EVENT_LOG_COL_USER_AGENT] =
                PrefUpdate.getCustomUserAgent(TravelkoApp.application)
            entry[TBL_STATS_EVENT_LOG_COL_EVENT] = TBL_STATS_EVENT_LOG_CLICK
            entry[TBL_STATS_EVENT_LOG_COL_TEXT] = text
            entry[TBL_STATS_EVENT_LOG_COL_ITEM_ID] = itemId
            entry[TBL_STATS_EVENT_LOG_COL_URL] = screenUrl
            TreasureData.sharedInstance().addEvent(TBL_STATS_EVENT_LOG, entry)
        }
    }
}
