/*
 * Two post kinds, normal and campaign, carrying no data or behaviour.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.data

/**
 * 投稿タイプ
 */
enum class AnnounceType {
    NORMAL,
    CAMPAIGN
}
