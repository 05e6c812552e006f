/*
 * Sends operation logs for a screen and action, optionally with a URL and a callback for the
 * result.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.service

/**
 * 操作ログ送信インターフェース
 */
interface OperationIF {
    /**
     * 操作ログ送信
     */
    fun sendOperationLog(screen: String, action: String)

    fun sendOperationLog(screen: String, action: String, url: String)

    fun sendOperationLog(screen: String, action: String, url: String, response: ServiceIF.Response<Void>?)
}
