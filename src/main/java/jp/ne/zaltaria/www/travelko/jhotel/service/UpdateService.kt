/*
 * Runs at start-up to compare the app and API versions stored in PrefUpdate with those built into
 * BuildConfig and resets saved data to match. init takes one of three paths: no stored app version
 * means a first start, an equal version only checks the API version, and a different version runs
 * the upgrade reset and then the API check. Every path ends by counting the launch and storing the
 * user agent that the WebView and HTTP code read back.
 */
package jp.ne.zaltaria.www.travelko.jhotel.service

import android.content.Context
import jp.ne.zaltaria.www.travelko.jhotel.BuildConfig
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.ReviewDialog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

class UpdateService {
    companion object {
        private const val TAG = "UpdateService"
    }

    private val context: Context
        get() = TravelkoApp.application

    /**
     * APPバージョンが上がったときの処理
     * 基本的にはAPPバージョンが上がったときの値などの初期化などの処理
     */
    private fun initAppVerUp() {
        //AppVerなどの保存
        PrefUpdate.setAppVersion(context, BuildConfig.VERSION_NAME)

        //レビューダイアログを初期化
        ReviewDialog.initReviewDialogData(false)

        //アプリ起動回数初期化
        PrefUpdate.clearStartNum(context)

        //公式からのお知らせのSharedPreferencesを削除
        TravelkoApp.application.deleteSharedPreferences("notice")
    }

    /**
     * 初回起動時の処理
     * SharedPreferencesを全消去し、バージョンを保存する
     */
    private fun initFirstStart() {
        DLog.d(TAG, "initFirstStart")
        //SharedPreferences全消去
        PrefUpdate.clearAll(context)

        //AppVerなどの保存
        PrefUpdate.setAppVersion(context, BuildConfig.VERSION_NAME)
        // Both versions are written after clearAll so that the wipe cannot remove them.
        PrefUpdate.setAPIVersion(context, BuildConfig.API_VERSION)
    }

    /**
     * APPが同じバージョンのときの処理(APIバージョンが違えば表示データを初期化)
     * @param lastApiVersion 前回起動APIバージョン
     */
    private fun initSameAppVer(lastApiVersion: String?) {
        // A null lastApiVersion also differs from the built-in version, so the API data is cleared
        // and the version is saved.
        DLog.d(TAG, "initSameAppVer")

        //APIバージョンが違っていたとき
        if (BuildConfig.API_VERSION != lastApiVersion) {
            //表示データを初期化する
            PrefUpdate.clearAPIData(context)

            //APIバージョン保存
            PrefUpdate.setAPIVersion(context, BuildConfig.API_VERSION)
        }
    }

    /**
     * アップデート後の処理(バージョン違いなどを判断)
     */
    fun init() {
        val lastAppVersion = PrefUpdate.getAppliVersion(context) //前回起動アプリバージョン
        val lastApiVersion = PrefUpdate.getAPIVersion(context) //前回起動APIバージョン
        DLog.d(TAG, "LastAppVersion:$lastAppVersion, CurrentAppVer:${BuildConfig.VERSION_NAME}, LastAPIVersion:$lastApiVersion")

        // For example, stored "1.2" against build "1.3" takes the else path, while stored "1.3"
        // against "1.3" only checks the API version.
        if (lastAppVersion == null) {
            //初回起動処理
            initFirstStart()

        } else if (lastAppVersion == BuildConfig.VERSION_NAME) {
            //アプリバージョンが同一の処理
            initSameAppVer(lastApiVersion)

        } else {
            //アプリバージョンが違うときの処理
            initAppVerUp()
            // initAppVerUp never saves the API version, so after an upgrade this call is what
            // records it when it changed.
            initSameAppVer(lastApiVersion)
        }

        //アプリ起動回数カウント
        PrefUpdate.countStartNum(context)

        //CustomUserAgent設定
        PrefUpdate.setCustomUserAgent(TravelkoApp.application, Utils.getAppUserAgent())
    }
}
