/*
 * Wraps Firebase Remote Config for the app. fetchAndActivate applies the bundled XML defaults and
 * the client settings, fetches from the server, activates the result and then calls the listener.
 * getStringValue and getBoolean read whatever values are active at call time, with no network
 * access. The companion also exposes the parameter key strings callers pass to those readers. A
 * PrefUpdate flag, cleared as soon as it is read, makes the next fetch bypass the cached result.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate

/**
 * ネットワークからリモートコンフィグを取得する / パラメータを取得する
 * 初期データは xml/remote_config_defaults.xml にて定義
 */
class FirebaseRemoteConfigHelper {
    companion object {

        /**
         * The key constants are private and reached through the read-only getters below, so
         * callers cannot reassign them.
         */
        private val InAppAgtLink = "in_app_agt_link_key"

        var appUpdate = "app_update_key"

        private val ZenkokuShien = "zenkoku_shien_key"

        private val AiChatSettings = "ai_chat_settings_key"

        private val VisibleHeader = "visible_header"

        private val AiChatMessages = "ai_chat_messages_key"

        private val ShowSearchHistoryKey = "show_search_history_key"

        val inAppAgtLink: String
            get() = InAppAgtLink

        val zenkokuShien: String
            get() = ZenkokuShien

        val aiChatSettings: String
            get() = AiChatSettings

        val visibleHeader: String
            get() = VisibleHeader

        val aiChatMessages: String
            get() = AiChatMessages

        val showSearchHistoryKey: String
            get() = ShowSearchHistoryKey

        /**
         * fetch後に動作させるリスナーインターフェース
         */
        fun interface OnFetchAndActivateListener {
            fun onFetchAndActivate()
        }

        /**
         * 有効化済みのリモートコンフィグから指定キーの文字列を取得する
         * 通信せず、キャッシュ済みサーバ情報を使用する
         */
        fun getStringValue(configKey: String): String {
            return FirebaseRemoteConfig.getInstance().getString(configKey)
        }

        /**
         * Reads like getStringValue: the active fetched value, else the XML default, with no
         * network call.
         */
        fun getBoolean(configKey: String): Boolean {
            return FirebaseRemoteConfig.getInstance().getBoolean(configKey)
        }

        /**
         * ネットワークからリモートコンフィグを取得する
         */
        fun fetchAndActivate(onFetchAndActivateListener: OnFetchAndActivateListener) {

            val fbRemoteConfig = FirebaseRemoteConfig.getInstance()

            // The 30 s timeout bounds each fetch. The 7200 s minimum interval is overridden per
            // call by the explicit interval passed to fetch below.
            val fbConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(30L)
                .setMinimumFetchIntervalInSeconds(7200L)
                .build()

            // The flag is consumed here, before the fetch starts. Even if the fetch then fails,
            // the next call falls back to the 7200 s interval.
            val updatePushRc = PrefUpdate.getUpdatePushRc(TravelkoApp.application)
            if (updatePushRc) PrefUpdate.setUpdatePushRc(TravelkoApp.application, false)

            // whenAllComplete waits for both setup tasks, whether they succeed or fail. Each
            // continueWithTask runs on completion of the previous step, so activate is still
            // attempted after a failed fetch.
            Tasks.whenAllComplete(
                fbRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults),
                fbRemoteConfig.setConfigSettingsAsync(fbConfigSettings)
            ).continueWithTask {
                //リモートコンフィグフェッチ・サーバからデータを取得
                fbRemoteConfig.fetch(if (updatePushRc) 0L else 7200L)
                    .addOnFailureListener { }
            }.continueWithTask {
                //フェッチしたデータをアクティベートする
                fbRemoteConfig.activate()
            }.addOnCompleteListener {
                // Runs on any outcome, including fetch or activate failure. The values read
                // afterwards may therefore still be the earlier ones or the defaults.
                onFetchAndActivateListener.onFetchAndActivate()
            }
        }

    }

    /**
     * SOURCE retention means the annotation is dropped at compile time and is never visible at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Key
}
