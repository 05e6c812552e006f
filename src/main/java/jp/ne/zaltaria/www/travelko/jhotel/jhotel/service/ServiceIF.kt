/*
 * Declares what a service host exposes: an application Context and both logging services. It also
 * declares the callback, result holder and result codes used to report an outcome. Both fields of
 * Result are mutable and nullable, so receivers must check code and data.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.service

import android.content.Context

/**
 * サービス提供インターフェース
 */
interface ServiceIF {
    /**
     * アプリケーション [Context]
     */
    val appContext: Context

    /**
     * 共通ログ送信サービス
     */
    val commonLogService: CommonLogIF

    /**
     * 操作ログ送信サービス
     */
    val operationService: OperationIF

    /**
     * サービス実行結果の通知先
     */
    interface Response<T> {
        /**
         * The result object itself may also be null.
         */
        fun onResponse(result: Result<T>?)
    }

    /**
     * サービス実行結果
     */
    class Result<T> {
        /**
         * 結果コード
         */
        var code: ResultCode? = null

        /**
         * 結果データ
         */
        var data: T? = null
    }

    /**
     * 結果コード
     */
    enum class ResultCode {
        OK,
        CANCEL,
        NOT_CONNECTED,
        TIMEOUT,
        API_VERSION_ERROR,
        SERVER_ERROR
    }
}
