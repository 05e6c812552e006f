package jp.ne.zaltaria.www.travelko.jhotel.tab.data

/**
 * オープンソースライセンス
 * @param title : ライブラリ名
 * @param license : ライセンス名
 * @param url : ライセンス本文の公開先
 */
data class LicenseData(
    val title: String,
    val license: String,
    val url: String
)
