/*
 * A single no-argument callback that implementers run when a browser launch fails.
 */
package jp.ne.zaltaria.www.travelko.jhotel.menu

/**
 * 外部ブラウザを起動できなかった場合の通知先.
 */
interface BrowserLaunchFailureHandler {
    fun browserLaunchFailure()
}
