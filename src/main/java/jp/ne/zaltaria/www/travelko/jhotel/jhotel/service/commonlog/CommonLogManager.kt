/*
 * Sends a common access log entry for a displayed screen. sendCommonLog puts fixed codes and a
 * parameter string from createParam into ContentValues, passes them to an ApiCommonLogAPI and
 * starts the request. createParam joins fixed fields and the screen name as key::value pairs
 * separated by &&. The service is held weakly: once it is gone the response is ignored, and
 * otherwise only an OK result reaches the debug log.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.commonlog

import android.content.ContentValues
import java.lang.ref.WeakReference
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.CommonLogIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi.ApiCommonLogAPI
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog

/**
 * 共通ログ送信クラス
 */
internal class CommonLogManager(service: ServiceIF) : CommonLogIF {
    // ========================================================================
    // メンバ変数
    // ========================================================================
    /**
     * [ServiceIF]オブジェクト
     */
    private val mService: WeakReference<ServiceIF> = WeakReference(service)

    // ========================================================================
    // privateメソッド
    // ========================================================================
    /**
     * 共通ログ送信情報の設定
     */
    private fun createParam(screen: String): String {
        val values = ContentValues().apply {
            put("domain", "tourjhotelapp")
            // コンテンツ
            put("contents", "j_hotel_app")
            // 言語
            put("lang", "ja_JP")
            // 表示ページ
            put("page_f", screen)
            // デバイス
            put("device_code", "app_and")
            put("display_id", "3")
        }

        // param用の文字列を作成
        val retStr = StringBuilder()
        // Pairs come out in the iteration order of ContentValues' valueSet, not necessarily the
        // order they were put above.
        for ((key, value) in values.valueSet()) {
            // 2つ目以降は連結文字をつける
            if (retStr.isNotEmpty()) {
                // The separator goes before every pair but the first, so the string never starts
                // or ends with &&.
                retStr.append("&&")
            }

            retStr.append(key)
            retStr.append("::")
            // For screen "top" the string holds pairs such as domain::tourjhotelapp&&page_f::top,
            // with all six fields present.
            retStr.append(value.toString())
        }

        return retStr.toString()
    }

    // ========================================================================
    // [CommonLogIF]実装
    // ========================================================================
    /**
     * 共通ログ送信
     */
    override fun sendCommonLog(screen: String) {
        val values = ContentValues().apply {
            put("LN_CTS_CODE", "market")
            put("LN_PAGE_CODE", "jhotelapp")
            // The whole joined string travels as one value; ApiCommonLogAPI's key table maps this
            // key to common_param.
            put("LN_COMMON_PARAM", createParam(screen))
        }
		val api = ApiCommonLogAPI()
        api.setServiceParams(values)
        api.setCallback(object : ServiceIF.Response<Void?> {
            override fun onResponse(result: ServiceIF.Result<Void?>?) {
                // キャンセルされているかチェック
                if (mService.get() == null) {
                    return
                }

                // Callback処理
                if (result?.code == ServiceIF.ResultCode.OK) {
                    DLog.d(TAG, result?.code.toString())
                }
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
        private val TAG = "CommonLogManager"
    }

}
