package jp.ne.zaltaria.www.travelko.jhotel.service

import android.content.Context
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.DLog
import jp.ne.zaltaria.www.travelko.jhotel.utils.ReviewDialog
import jp.ne.zaltaria.www.travelko.jhotel.utils.Utils

/**
 * The app version and API version literals must match across these methods, or every launch is
 * treated as an upgrade.
 */
class UpdateService {
    companion object {
        private const val TAG = "UpdateService"
    }

    private val tag = "UpdateService"
    private val context: Context
        get() = TravelkoApp.application

    /**
     * APPバージョンが上がったときの処理
     * 基本的にはAPPバージョンが上がったときの値などの初期化などの処理
     */
    private fun initAppVerUp() {
        //AppVerなどの保存
        PrefUpdate.setAppVersion(context, "5.7.0")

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
        DLog.d(tag, "initFirstStart")
        //SharedPreferences全消去
        PrefUpdate.clearAll(context)

        //AppVerなどの保存
        PrefUpdate.setAppVersion(context, "5.7.0")
        // Saving the API version on first start keeps the next launch's API check from clearing
        // data again.
        PrefUpdate.setAPIVersion(context, "2.0.0")
    }

    /**
     * APPが同じバージョンのときの処理(APIバージョンが違えば表示データを初期化)
     * @param mLastApiVersion 前回起動APIバージョン
     */
    private fun initSameAppVer(mLastApiVersion: String?) {
        // Stored API data is cleared only when the saved API version differs from the current one,
        // including when none was saved.
        DLog.d(tag, "initSameAppVer")

        //APIバージョンが違っていたとき
        if ("2.0.0" != mLastApiVersion) {
            //表示データを初期化する
            PrefUpdate.clearAPIData(context)

            //APIバージョン保存
            PrefUpdate.setAPIVersion(context, "2.0.0")
        }
    }

    /**
     * アップデート後の処理(バージョン違いなどを判断)
     */
    fun init() {
        val mLastAppVersion = PrefUpdate.getAppliVersion(context) //前回起動アプリバージョン
        val mLastApiVersion = PrefUpdate.getAPIVersion(context) //前回起動APIバージョン
        DLog.d(tag, "LastAppVersion:$mLastAppVersion, CurrentAppVer:5.7.0, LastAPIVersion:$mLastApiVersion")

        // A null stored app version means first start: all preferences are wiped, so nothing
        // earlier survives.
        if (mLastAppVersion == null) {
            //初回起動処理
            initFirstStart()

        } else if (mLastAppVersion == "5.7.0") {
            //アプリバージョンが同一の処理
            initSameAppVer(mLastApiVersion)

        } else {
            //アプリバージョンが違うときの処理
            initAppVerUp()
            // After an upgrade the API version check still runs, so data is also cleared when the
            // API version changed.
            initSameAppVer(mLastApiVersion)
        }

        //アプリ起動回数カウント
        PrefUpdate.countStartNum(context)

        //CustomUserAgent設定
        PrefUpdate.setCustomUserAgent(TravelkoApp.application, Utils.getAppUserAgent())
    }
}
