package jp.ne.zaltaria.www.travelko.jhotel.models.data

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jp.ne.zaltaria.www.travelko.jhotel.tab.data.AnnounceType
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import org.json.JSONObject

/**
 * ページお知らせ 1 件.
 *
 * ページお知らせ API の list 要素:
 * {"id": "1460", "type": "normal"|"campaign", "dtl_sec": "5", "sec_str": "重要", "dtl_title": "…",
 *  "start": "yyyy-MM-dd HH:mm:ss", "end": "yyyy-MM-dd HH:mm:ss"} (日時は Asia/Tokyo、start/end は省略可)
 */
class PageAnnounceData(json: JSONObject) {
    /** お知らせ記事ID. */
    val id: String = json.optString("id")

    /** 投稿タイプ. */
    val type: AnnounceType = if (json.optString("type") == "campaign") AnnounceType.CAMPAIGN else AnnounceType.NORMAL

    /** 区分コード ("5", "2" は注意表示). */
    val dtl_sec: String? = json.optString("dtl_sec").ifEmpty { null }

    /** 区分表示名. */
    val sec_str: String = json.optString("sec_str")

    /** タイトル. */
    val dtl_title: String = json.optString("dtl_title")

    /** 表示開始日時 (null: 指定なし). */
    private val start: Date? = parseDate(json.optString("start"))

    /** 表示終了日時 (null: 指定なし). */
    private val end: Date? = parseDate(json.optString("end"))

    /** キャンペーンお知らせか. */
    val isCampaign: Boolean
        get() = type == AnnounceType.CAMPAIGN

    /**
     * 表示可能か.
     * ID とタイトルがあり、現在が表示期間内の場合に表示する。
     */
    fun isReady(): Boolean {
        // optString returns an empty string for a missing key, so a missing ID or title also hides
        // the notice.
        if (id.isEmpty() || dtl_title.isEmpty()) return false
        val now = Date()
        // before and after are strict, so the notice is still shown at exactly start or exactly
        // end.
        if (start != null && now.before(start)) return false
        if (end != null && now.after(end)) return false
        return true
    }

    companion object {
        private fun parseDate(value: String): Date? {
            if (value.isEmpty()) return null
            // A new format is created on each call, because SimpleDateFormat instances are not
            // thread-safe to share.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.JAPAN)
            // Dates are read as Asia/Tokyo time whatever the device time zone is.
            format.timeZone = TimeZone.getTimeZone(Const.TIME_ZONE_ASIA_TOKYO)
            return try {
                format.parse(value)
            } catch (e: ParseException) {
                // A date that cannot be parsed counts as no bound, so it does not hide the notice.
                null
            }
        }
    }
}
