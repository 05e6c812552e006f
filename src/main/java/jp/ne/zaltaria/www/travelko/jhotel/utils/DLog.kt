/*
 * Wraps android.util.Log and adds a simple page-load timer: ts stores the current time and logs
 * the URL, and tf logs the milliseconds elapsed since the most recent ts.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.util.Log

/**
 * デバッグログ出力 ([Log] に出力する)
 */
object DLog {
    /**
     * ページ読み込みトレースのタグ
     */
    private const val TAG_TRACE = "PageTrace"

    /**
     * ページ読み込み開始時刻 (ms)
     */
    private var traceStartTime = 0L

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun d(tag: String, msg: String, t: Throwable) {
        Log.d(tag, msg, t)
    }

    fun e(tag: String, msg: String, t: Throwable) {
        Log.e(tag, msg, t)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    /**
     * ページ読み込み開始トレース
     */
    fun ts(url: String) {
        traceStartTime = System.currentTimeMillis()
        Log.d(TAG_TRACE, "start url:$url")
    }

    /**
     * ページ読み込み完了トレース (開始からの経過時間を出力)
     */
    fun tf(url: String) {
        // All pages share one start time, so when two loads overlap, tf measures from the later
        // ts; tf without any earlier ts measures from 0, the epoch.
        Log.d(TAG_TRACE, "finish ${System.currentTimeMillis() - traceStartTime}ms url:$url")
    }
}
