/*
 * Thin data layer for MainViewModel. It forwards operation logs to the application's operation
 * service, sends Firebase Analytics SELECT_ITEM and SELECT_CONTENT events with the standard
 * parameter keys, and reads and writes the AI chat terms agreement in PrefUpdate.
 */
package jp.ne.zaltaria.www.travelko.jhotel.tab.repository

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate

/**
 * メイン画面のデータ（操作ログ・イベントログ・AIチャット規約同意）.
 */
class MainRepository {

    /**
     * Read from the application singleton on each access rather than stored.
     */
    private val app: TravelkoApp
        get() = TravelkoApp.application

    fun logOperation(screen: String, action: String) {
        app.operationService.sendOperationLog(screen, action)
    }

    fun logEventSelectItem(itemId: String, itemCategory: String) {
        app.logEvent(
            FirebaseAnalytics.Event.SELECT_ITEM,
            bundleOf(FirebaseAnalytics.Param.ITEM_ID to itemId, FirebaseAnalytics.Param.ITEM_CATEGORY to itemCategory)
        )
    }

    fun logEventSelectContent(contentType: String, itemId: String) {
        app.logEvent(
            FirebaseAnalytics.Event.SELECT_CONTENT,
            bundleOf(FirebaseAnalytics.Param.CONTENT_TYPE to contentType, FirebaseAnalytics.Param.ITEM_ID to itemId)
        )
    }

    fun getAgreeTerms(): Boolean = PrefUpdate.getAgreeTerms(app)

    fun setAgreeTerms(isAgreeTerms: Boolean) = PrefUpdate.setAgreeTerms(app, isAgreeTerms)
}
