/*
 * Decides when to prompt for a store review, and shows that prompt. Two JSON strings live in
 * PrefUpdate. One is a display history mapping each mktId to the epoch second it was saved. The
 * other is a single agent-transition record holding mktId, time and menu. saveMarketSessionIds and
 * saveAgentTransitionHistory write these records, and the remove functions prune entries older
 * than Const time limits. isShowReviewDialog prunes both, then returns true only when the stop
 * flag is unset, enough distinct mktIds remain and the agent record still has an mktId.
 * showReviewDialog's buttons log analytics and reset the history through initReviewDialogData.
 */
package jp.ne.zaltaria.www.travelko.jhotel.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import jp.ne.zaltaria.www.travelko.jhotel.R
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.models.prefs.PrefUpdate
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.REVIEW_DIALOG_COUNT_AGT_LINK_LIMIT_TIME
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.REVIEW_DIALOG_COUNT_EXPIRE_TIME
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.REVIEW_DIALOG_DISP_COUNT
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.REVIEW_DICTIONARY_KEY_MENU
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.REVIEW_DICTIONARY_KEY_MKTID
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.REVIEW_DICTIONARY_KEY_TIME
import org.json.JSONObject

class ReviewDialog {
    companion object {

        private val TAG = "ReviewDialog"
        /**
         * Holds the most recently created dialog, shared across calls so the showing guard and
         * sendCloseEvent can reach it.
         */
        private var reviewDialog : AlertDialog? = null

        fun showReviewDialog(context: Context, isAuto : Boolean, tabSwitching:() -> Unit) {
            // Prevents a second prompt from stacking on a visible one. A dismissed dialog is
            // simply replaced by a new instance.
            if (reviewDialog?.isShowing == true) return
            val builder = AlertDialog.Builder(context, R.style.ReviewDialog)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.review_dialog, null)
            reviewDialog = builder.setView(view).create()
            reviewDialog?.let { dialog ->
                view.findViewById<View>(R.id.review_cancel_button).setOnClickListener {
                    TravelkoApp.application.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                        bundleOf(
                            FirebaseAnalytics.Param.CONTENT_TYPE to "store_review_b",
                            FirebaseAnalytics.Param.ITEM_ID to "opinion"
                        )
                    )
                    // The cancel ("opinion") path calls the caller's tab switch and then
                    // force-clears all history. The stop flag stays unset, so the prompt can
                    // return once enough mktIds accumulate again.
                    tabSwitching.invoke()
                    initReviewDialogData(true)
                    dialog.dismiss()
                }
                view.findViewById<View>(R.id.review_ok_button).setOnClickListener {
                    TravelkoApp.application.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                        bundleOf(
                            FirebaseAnalytics.Param.CONTENT_TYPE to "store_review_b",
                            FirebaseAnalytics.Param.ITEM_ID to "write"
                        )
                    )
                    // The OK ("write") path opens the store page. It then clears history and sets
                    // the stop flag, after which isShowReviewDialog always returns false.
                    context.startActivity(
                        Utils.getStoreViewIntent(
                        context, context.packageName)
                    )
                    initReviewDialogData(true)
                    PrefUpdate.setReviewDialogStop(context, true)
                    dialog.dismiss()
                }
                // "Later" and the close icon share sendCloseEvent and differ only in the logged
                // item ID.
                view.findViewById<View>(R.id.later).setOnClickListener {
                    sendCloseEvent(context, isAuto, "not_support")
                }
                view.findViewById<View> (R.id.dialog_dp_close).setOnClickListener {
                    sendCloseEvent(context, isAuto, "close")
                }
                // The view event is logged only once the dialog is actually shown. It is tagged
                // auto or manual from isAuto.
                dialog.setOnShowListener {
                    if(isAuto){
                        TravelkoApp.application.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                            bundleOf(
                                FirebaseAnalytics.Param.CONTENT_TYPE to "store_review_b",
                                FirebaseAnalytics.Param.ITEM_ID to "dialog_view=auto"
                            )
                        )
                    }else{
                        TravelkoApp.application.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                            bundleOf(
                                FirebaseAnalytics.Param.CONTENT_TYPE to "store_review_b",
                                FirebaseAnalytics.Param.ITEM_ID to "dialog_view=manual"
                            )
                        )
                    }
                }

                // ダイアログの背景を透明にする
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Touches outside the dialog do not close it, so it closes through its buttons.
                dialog.setCanceledOnTouchOutside(false)
                // ダイアログ表示
                dialog.show()
            }
        }

        private fun sendCloseEvent(context: Context, isAuto: Boolean, event: String) {
            TravelkoApp.application.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,
                bundleOf(
                    FirebaseAnalytics.Param.CONTENT_TYPE to "store_review_b",
                    FirebaseAnalytics.Param.ITEM_ID to event
                )
            )
            // History is cleared only for an automatically shown prompt. Closing a manually opened
            // one leaves the counts intact.
            if ( isAuto ) { initReviewDialogData(true) }
            reviewDialog?.dismiss()
        }

        /**
         * 現在のmktIdを表示履歴に保存する
         */
        fun saveMarketSessionIds () {
            val context = TravelkoApp.application
            // Pruning runs first, so the write below contains only unexpired entries plus the
            // current mktId.
            removeExpiredMarketSessionIds()
            // 保存された表示履歴を取得
            val reviewDialogDataStr = PrefUpdate.getReviewDialogData(context)
            val reviewDialogDataMap = HashMap<String, Long>()
            // An empty string leaves the map empty. A parse error keeps any entries read before
            // the failure.
            if (!Utils.isEmpty(reviewDialogDataStr)) {
                try {
                    val jsonObj = JSONObject(reviewDialogDataStr)
                    jsonObj.keys().forEach { mktId ->
                        reviewDialogDataMap[mktId] = jsonObj.getLong(mktId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Keys are mktIds, so saving the same mktId again only refreshes its time. For
            // example, {"a":1000,"b":2000} with current "b" at 3000 becomes {"a":1000,"b":3000},
            // still two entries. A null mktId adds nothing, but the pruned map is still written.
            Utils.getMarketSessionId()?.let { reviewDialogDataMap[it] = System.currentTimeMillis()/1000 }
            PrefUpdate.setReviewDialogData(context, JSONObject(reviewDialogDataMap).toString())
            DLog.d(TAG, "review save data$reviewDialogDataMap")
        }
        /**
         * 有効期限切れのmktIdを削除して、保存データを更新する
         */
        private fun removeExpiredMarketSessionIds() {
            val context = TravelkoApp.application
            val reviewDialogDataStr = PrefUpdate.getReviewDialogData(context)
            val tmpDataMap = HashMap<String, Long>()
            // Stored times are epoch seconds, so the cutoff is now in seconds minus
            // REVIEW_DIALOG_COUNT_EXPIRE_TIME.
            val expireTime = System.currentTimeMillis()/1000 - REVIEW_DIALOG_COUNT_EXPIRE_TIME
            if (!Utils.isEmpty(reviewDialogDataStr)) {
                try {
                    val jsonObj = JSONObject(reviewDialogDataStr)
                    jsonObj.keys().forEach { mktId ->
                        val exprireTime : Long = jsonObj.getLong(mktId)
                        // Only entries strictly older than the cutoff are dropped. With a cutoff
                        // of 6400, an entry at 6000 is removed and one at 6400 is kept.
                        if (exprireTime < expireTime) {
                            // 古い情報は捨てる
                            DLog.d(TAG, "review exprireTime:$exprireTime")
                        } else {
                            // 有効期限内の情報は残す
                            tmpDataMap[mktId] = exprireTime
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Always written back. An empty or unparsable stored string therefore becomes "{}",
            // which discards the previous history.
            PrefUpdate.setReviewDialogData(context, JSONObject(tmpDataMap).toString())
        }

        /**
         * 有効期限切れのエージェント遷移履歴削除
         */
        fun removeInvalidAgentTransitionHistory() {
            val context = TravelkoApp.application
            val agtlinkJsonStr = PrefUpdate.getReviewDialogAgtLink(context)
            val removedAgentTransitionDataMap = LinkedHashMap<String, String>()
            // This flag alone decides whether the rebuilt record replaces the stored one.
            var agtKeyExistFlag = false
            val currentTime = System.currentTimeMillis()/1000
            val expireTime = currentTime - REVIEW_DIALOG_COUNT_EXPIRE_TIME
            if (!Utils.isEmpty(agtlinkJsonStr)) {
                try {
                    val jsonObj = JSONObject(agtlinkJsonStr)
                    val expireTime2 = System.currentTimeMillis()/1000 - REVIEW_DIALOG_COUNT_AGT_LINK_LIMIT_TIME
                    // Without a time key the map stays empty and the flag stays false, so nothing
                    // is written.
                    if(jsonObj.has(REVIEW_DICTIONARY_KEY_TIME)){
                        //agt遷移したかチェック
                        val mktId : String = jsonObj.getString(REVIEW_DICTIONARY_KEY_TIME)
                        // A non-numeric time throws here. That skips the put and leaves the flag
                        // false, so the stored record is left unchanged.
                        val keyTime = mktId.toLong()

                        removedAgentTransitionDataMap.put(REVIEW_DICTIONARY_KEY_TIME, keyTime.toString())
                        // The menu value itself is not copied. If only the menu key marks the
                        // record, it is rewritten with just the time, losing any mktId that failed
                        // the window check.
                        agtKeyExistFlag = jsonObj.has(REVIEW_DICTIONARY_KEY_MENU)
                        // The mktId survives only when keyTime lies strictly between the two
                        // cutoffs. It must be newer than now minus EXPIRE_TIME and older than now
                        // minus AGT_LINK_LIMIT_TIME. With cutoffs 4000 and 9000, a time of 5000
                        // keeps it, while 3000 or 9500 drop it.
                        if(jsonObj.has(REVIEW_DICTIONARY_KEY_MKTID)){
                            //agt遷移APP起動かチェック
                            if (keyTime > expireTime && keyTime < expireTime2){
                                //履歴に有るのでセーブする
                                val mktId2 : String = jsonObj.getString(REVIEW_DICTIONARY_KEY_MKTID)
                                removedAgentTransitionDataMap.put(REVIEW_DICTIONARY_KEY_MKTID, mktId2)
                                agtKeyExistFlag = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // When nothing qualifies, the stored string is left as it was rather than cleared.
            if(agtKeyExistFlag){
                PrefUpdate.setReviewDialogAgtLink(context, JSONObject(removedAgentTransitionDataMap).toString())
                DLog.d(TAG, "review save agt$removedAgentTransitionDataMap")
            }
        }

        /**
         * エージェント遷移履歴（mktId・タイムスタンプ・メニューパス）を保存する
         */
        fun saveAgentTransitionHistory() {
            val context = TravelkoApp.application
            val agentInfoMap = HashMap<String, String?>()
            // This replaces any earlier record entirely. The time is stored as a decimal string of
            // epoch seconds, which removeInvalidAgentTransitionHistory parses with toLong. The
            // mktId and menu path may be null.
            agentInfoMap[REVIEW_DICTIONARY_KEY_MKTID] = Utils.getMarketSessionId()
            agentInfoMap[REVIEW_DICTIONARY_KEY_TIME] = (System.currentTimeMillis()/1000).toString()
            agentInfoMap[REVIEW_DICTIONARY_KEY_MENU] = TravelkoApp.application.menu?.path
            val dictionaryStr = JSONObject(agentInfoMap).toString()
            PrefUpdate.setReviewDialogAgtLink(context, dictionaryStr)

            DLog.d(TAG, "review save agt_link:$dictionaryStr")
        }

        /**
         * エージェント遷移履歴削除
         */
        fun deleteAgentTransitionHistory() {
            val context = TravelkoApp.application
            // Writes an empty string instead of removing the key. The readers skip parsing when
            // Utils.isEmpty reports the value empty.
            PrefUpdate.setReviewDialogAgtLink(context, "")
            DLog.d(TAG, "review delete agt_link")
        }

        /**
         * レビュー表示履歴を削除する
         * @param isForcedClear 強制削除フラグ
         */
        fun initReviewDialogData (isForcedClear: Boolean) {
            val context = TravelkoApp.application
            // レビュー表示履歴を削除
            if (isForcedClear || Const.REVIEW_DIALOG_INIT) {
                // Without the forced flag, clearing depends on Const.REVIEW_DIALOG_INIT. All three
                // review prefs are removed together.
                PrefUpdate.remove(context, Const.PREF_REVIEW_DIALOG_DISPLAY)
                PrefUpdate.remove(context, Const.PREF_REVIEW_DIALOG_DATA)
                PrefUpdate.remove(context, Const.PREF_REVIEW_DIALOG_AGT_LINK)
            }
        }

        /**
         * レビュー画面を表示するか取得
         * レビュー画面を表示するかは次の条件のすべてを満たす場合に表示する
         * ①前回「OK」ボタンを押していない
         * ②期限内で返答していないmktIdが規定回数である（同じstatic.jsからの起動回数）
         * ③エージェント遷移履歴にmktIdがある
         */
        fun isShowReviewDialog () : Boolean {
            val context = TravelkoApp.application

            // OKボタンを押したかどうか
            val isOkButton = PrefUpdate.getReviewDialogStop(context)
            // Returns before any pruning, so once OK has been pressed this check writes nothing.
            if (isOkButton) {
                return false
            }

            // Both pruning calls write to prefs, so checking whether to show has side effects.
            // Only unexpired entries are counted below.
            removeExpiredMarketSessionIds()
            removeInvalidAgentTransitionHistory()
            // 保存された表示履歴を取得
            val reviewDialogDataStr = PrefUpdate.getReviewDialogData(context)
            // A parse failure leaves the count at zero, so the result is false. The count is then
            // compared with REVIEW_DIALOG_DISP_COUNT: if that were 3, three distinct unexpired
            // mktIds would pass and two would not.
            val reviewDialogDataMap = HashMap<String, Long>()
            if (!Utils.isEmpty(reviewDialogDataStr)) {
                try {
                    val jsonObj = JSONObject(reviewDialogDataStr)
                    jsonObj.keys().forEach { mktId ->
                        reviewDialogDataMap[mktId] = jsonObj.getLong(mktId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 表示回数の判定
            val isDispFlag = reviewDialogDataMap.size >= REVIEW_DIALOG_DISP_COUNT

            // エージェント遷移履歴の保存状態取得
            val reviewDialogAgtLink = HashMap<String, String?>()

            val agtlinkJsonStr = PrefUpdate.getReviewDialogAgtLink(context)
            if (!Utils.isEmpty(agtlinkJsonStr)) {
                try {
                    val jsonObj = JSONObject(agtlinkJsonStr)
                    //agt遷移APPかチェック
                    if(jsonObj.has(REVIEW_DICTIONARY_KEY_MKTID)){
                        // Only the presence of an mktId matters here. Its value is never compared
                        // with the display history.
                        val mktId : String = jsonObj.getString(REVIEW_DICTIONARY_KEY_MKTID)
                        reviewDialogAgtLink[REVIEW_DICTIONARY_KEY_MKTID] = mktId
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            //エージェント検索履歴は起動時に保存するAPPか確認
            val agtLinkFlag = reviewDialogAgtLink[REVIEW_DICTIONARY_KEY_MKTID] != null
            // 同じstatic.jsからの起動が規定回数以上かつエージェント検索履歴があるかどうか
            return isDispFlag && agtLinkFlag
        }

    }
}
