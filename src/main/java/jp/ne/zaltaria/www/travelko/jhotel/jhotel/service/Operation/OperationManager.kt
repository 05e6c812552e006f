/*
 * Sends screen-and-action log entries to the server. All three sendOperationLog overloads funnel
 * into sendOperation, which packs the screen, action and optional URL into ContentValues and hands
 * them to a new ApiOperationAPI along with a callback. sendOperation then starts the request. The
 * service is held only weakly, so a response arriving after the service is gone is dropped rather
 * than passed on.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.Operation

import android.content.ContentValues
import android.content.Context
import java.lang.ref.WeakReference
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.OperationIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi.ApiOperationAPI
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog

/**
 * 操作ログ送信クラス
 */
internal class OperationManager(service: ServiceIF) : OperationIF {
	
	/**
	 * [ServiceIF]オブジェクト
	 */
	private val mService: WeakReference<ServiceIF>
	
	init {
		mService = WeakReference(service)
	}
	
	// ------------------------------------------------------------------------
	// [OperationIF]実装
	// ------------------------------------------------------------------------
	/**
	 * 操作ログ送信
	 */
	override fun sendOperationLog(screen: String, action: String) {
		// An empty URL and a null response mean the request carries no URL and its result is only
		// written to the debug log.
		sendOperation(screen, action, "", null)
	}
	override fun sendOperationLog(screen: String, action: String, url: String) {
		sendOperation(screen, action, url, null)
	}
	override fun sendOperationLog(screen: String, action: String, url: String, response: ServiceIF.Response<Void>?) {
		sendOperation(screen, action, url, response)
	}
	
	// ------------------------------------------------------------------------
	// privateメソッド
	// ------------------------------------------------------------------------
	/**
	 * [Context]取得
	 */
	private fun getContext(): Context = mService.get()?.appContext ?: throw RuntimeException("no service")
	
	/**
	 * 操作ログ送信のリクエスト
	 */
	private fun sendOperation(screen: String, action: String, url: String, res: ServiceIF.Response<Void>?) {
		val values = ContentValues().apply {
			put("LN_LOG_SCREEN", screen)
			put("LN_LOG_ACTION", action)
			// An empty URL adds no LN_LOG_URL entry at all, rather than sending an empty value.
			if (url.isNotEmpty()) {
				put("LN_LOG_URL", url)
			}
		}
		
		// Screen is padded to 35 characters and action to 20 so debug lines line up; the URL is
		// logged even when empty.
		DLog.d(TAG, "[操作ログ] scr: %1\$-35s act: %2\$-20s url: %3\$s".format(screen, action, url))
		
		val api = ApiOperationAPI()
		api.setServiceParams(values)
		api.setCallback(object : ServiceIF.Response<Void> {
			override fun onResponse(result: ServiceIF.Result<Void>?) {
				// キャンセルされているかチェック
				if (mService.get() == null) {
					// Once the service has been released, the caller's response is never called
					// for this request.
					return
				}
				
				// Callback処理
				DLog.d(TAG, "onResponse: ${result?.code?.name}")
				// For the two shorter overloads res is null, so nothing beyond the log line above
				// happens.
				res?.onResponse(result)
			}
		})
		api.doRequest()
	}
	
	
	companion object {
		// ========================================================================
		// 定数
		// ========================================================================
		/**
		 * デバッグ用タグ
		 */
		private const val TAG = "OperationManager"
		
	}
	
}
