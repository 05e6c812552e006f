package jp.ne.zaltaria.www.travelko.jhotel.jhotel.service

/**
 * 共通ログ送信インターフェース
 */
interface CommonLogIF {
    /**
     * 共通ログ送信
     */
    fun sendCommonLog(screen: String)
}
