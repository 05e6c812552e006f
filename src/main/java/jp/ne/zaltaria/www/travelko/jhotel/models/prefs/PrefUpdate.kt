/*
 * Stores and reads app settings in Android SharedPreferences: counters, version strings, session
 * IDs and expiry times, dialog flags, saved search data, AI chat state, coupon HTML and numbered
 * WebView entries. Most keys live in the PREF_NAME file. The TsAuth values and the WebView entries
 * each use their own file, and clearAPIData empties one more. Each method opens its file from the
 * passed Context on every call, so callers keep no handle and may call in any order. A getter
 * called before any setter returns the default given to the SharedPreferences getter. Some writers
 * use commit(), which returns only after the disk write, and others use apply(), which updates
 * memory at once and writes later.
 */
package jp.ne.zaltaria.www.travelko.jhotel.models.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.Context.MODE_PRIVATE
import java.util.Locale
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_API_VERSION
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_APPLI_VERSION
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_CHIIKI_COUPON_HTML
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_CUSTOM_USER_AGENT
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_KWD_EXCEPT_INDUCTION_DETAIL_NUM
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_KWD_EXCEPT_INDUCTION_NUM
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_MARKET_SESSION_ID
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_MARKET_SESSION_ID_EXPIRE_TIME
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_NAME
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_NAME_API_LAST_UPDATE
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_NAME_TS_AUTH
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_NAME_WEBVIEW
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_PLAN_CHIIKI_COUPON_HTML
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_REVIEW_DIALOG_AGT_LINK
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_REVIEW_DIALOG_DATA
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_REVIEW_DIALOG_DISPLAY
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_REVIEW_DIALOG_STOP
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_ROOM_TYPE_INDUCTION_DETAIL_NUM
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_ROOM_TYPE_INDUCTION_NUM
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_SESSION_ID
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_START_NUM
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_WEBVIEW_STATE
import jp.ne.zaltaria.www.travelko.jhotel.utils.Const.Companion.PREF_WEBVIEW_TAG

object PrefUpdate {

    /**
     * クリアStartNum
     *
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun clearStartNum(appContext: Context) {

        // 設定の情報を読み込む
        val pref = appContext.getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        // 書き込み
        val editor = pref.edit()
        // Writes an explicit 0 rather than removing the key; readers with a default of 0 cannot
        // tell the difference.
        editor.putInt(PREF_START_NUM, 0)
        // commit() returns only after the file is written; its Boolean result is not used here.
        editor.commit()
    }

    /**
     * 取得KwdExceptInductionNum
     *
     * 引数:Context
     * @return Int
     */
    @Synchronized
    fun getKwdExceptInduction(context: Context): Int {
        // getSharedPreferences returns the same cached instance for a given name, so opening the
        // file on every call does not reread it from disk each time.
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // A counter that countKwdExceptInductionNum has never raised reads as 0.
        return pref.getInt(PREF_KWD_EXCEPT_INDUCTION_NUM, 0)
    }

    /**
     * 取得KwdExceptInductionDetailNum
     *
     * 引数:Context
     * @return Int
     */
    @Synchronized
    fun getKwdExceptInductionDetail(context: Context): Int {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Same default and file as getKwdExceptInduction; countKwdExceptInductionDetailNum raises
        // this value.
        return pref.getInt(PREF_KWD_EXCEPT_INDUCTION_DETAIL_NUM, 0)
    }

    /**
     * 取得ReviewDialogDisplay
     *
     * 引数:Context
     * @return Boolean
     */
    @Synchronized
    fun getReviewDialogDisplay(context: Context): Boolean {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Reads false until setReviewDialogDisplay has stored a value.
        return pref.getBoolean(PREF_REVIEW_DIALOG_DISPLAY, false)
    }


    /**
     * カウントKwdExceptInductionNum
     *
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun countKwdExceptInductionNum(context: Context) {

        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        // Read, increment and write all run under the object lock, so two threads counting through
        // this object cannot read the same value and drop an increment.
        var kwdCnt = pref.getInt(PREF_KWD_EXCEPT_INDUCTION_NUM, 0)
        // On an absent key the first call stores 1; at Int.MAX_VALUE the increment wraps to
        // Int.MIN_VALUE.
        kwdCnt++

        val editor = pref.edit();
        editor.putInt(PREF_KWD_EXCEPT_INDUCTION_NUM, kwdCnt);
        // commit() makes the new count durable before the method returns.
        editor.commit()
    }

    /**
     * カウントKwdExceptInductionDetailNum
     *
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun countKwdExceptInductionDetailNum(context: Context) {

        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        // Same read, increment and commit sequence as countKwdExceptInductionNum, applied to the
        // detail key.
        var kwdCnt = pref.getInt(PREF_KWD_EXCEPT_INDUCTION_DETAIL_NUM, 0)
        kwdCnt++

        val editor = pref.edit();
        editor.putInt(PREF_KWD_EXCEPT_INDUCTION_DETAIL_NUM, kwdCnt);
        editor.commit()
    }

    /**
     * カウントStartNum
     *
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun countStartNum(context: Context) {

        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        // Shares this key with clearStartNum and getStartNum. For example, after clearStartNum
        // stores 0, two calls here leave 2.
        var cnt = pref.getInt(PREF_START_NUM, 0)
        cnt++

        // 書き込み
        val editor = pref.edit()
        editor.putInt(PREF_START_NUM, cnt)
        editor.commit()
    }

    /**
     * 取得API バージョン
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getAPIVersion(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns null when no version has been stored or after clearAll.
        return pref.getString(PREF_API_VERSION, null)
    }

    /**
     * 保存 API バージョン
     *
     * 引数:
     * @param context
     * @param apiVersion
     * @return なし
     */
    @Synchronized
    fun setAPIVersion(context: Context, apiVersion: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // SharedPreferences treats putString with null as a removal, so a null apiVersion deletes
        // the key and the getter returns null again.
        editor.putString(PREF_API_VERSION, apiVersion)
        editor.commit()
    }

    /**
     * 取得 アプリ バージョン
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getAppliVersion(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        return pref.getString(PREF_APPLI_VERSION, null)
    }

    /**
     * 保存 アプリ バージョン
     *
     * 引数:
     * @param context
     * @param appliVersion
     * @return なし
     */
    @Synchronized
    fun setAppVersion(context: Context, appliVersion: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // Pairs with getAppliVersion; the method names differ, but both use PREF_APPLI_VERSION.
        editor.putString(PREF_APPLI_VERSION, appliVersion)
        editor.commit()
    }

    /**
     * マーケットセッションID保存
     *
     * 引数:
     * @param context
     * @param marketSessionId
     * @return　なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setMarketSessionId(context: Context, marketSessionId: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // The session ID and its expiry time are saved by separate calls, so another thread can
        // read the new ID with the old expiry between the two commits.
        editor.putString(PREF_MARKET_SESSION_ID, marketSessionId)
        editor.commit()
    }

    /**
     * マーケットセッションID取得
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getMarketSessionId(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns null when no ID is stored, including after clearAll empties PREF_NAME.
        return pref.getString(PREF_MARKET_SESSION_ID, null)
    }

    /**
     * 保存 Tsauth ユーザー
     *
     * 引数:
     * @param context
     * @param tsAuthUser
     * @return　なし
     */
    @Synchronized
    fun setTsAuthUser(context: Context, tsAuthUser: String) {
        // TsAuth values go to PREF_NAME_TS_AUTH, not PREF_NAME, so clearAll and remove leave them
        // in place.
        val pref = context.getSharedPreferences(PREF_NAME_TS_AUTH, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Const.PREF_TS_AUTH_USER, tsAuthUser)
        // apply() puts the value in the in-memory map at once, so getTsAuthUser in the same
        // process sees it at once even before the background disk write.
        editor.apply()
    }

    /**
     * 保存 Tsauth パスワード
     *
     * 引数:
     * @param context
     * @param tsAuthPass
     * @return　なし
     */
    @Synchronized
    fun setTsAuthPass(context: Context, tsAuthPass: String) {
        val pref = context.getSharedPreferences(PREF_NAME_TS_AUTH, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Const.PREF_TS_AUTH_PASS, tsAuthPass)
        editor.apply()
    }

    /**
     * 取得 Tsauth ユーザー
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getTsAuthUser(context: Context): String {
        val pref = context.getSharedPreferences(PREF_NAME_TS_AUTH, MODE_PRIVATE)
        // getString returns a nullable String. With a non-null default, toString() yields the
        // stored text, or "" when nothing is saved, so callers never get null.
        return pref.getString(Const.PREF_TS_AUTH_USER, "").toString()
    }

    /**
     * 取得 Tsauth パスワード
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getTsAuthPass(context: Context): String {
        val pref = context.getSharedPreferences(PREF_NAME_TS_AUTH, MODE_PRIVATE)
        // Same empty-string default as getTsAuthUser.
        return pref.getString(Const.PREF_TS_AUTH_PASS, "").toString()
    }

    /**
     * 取得 CustomUserAgent
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getCustomUserAgent(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns null when no user agent has been saved or after clearAll.
        return pref.getString(PREF_CUSTOM_USER_AGENT, null)
    }

    /**
     * 保存 セッションID
     *
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun setSessionId(context: Context, sessionId: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(PREF_SESSION_ID, sessionId)
        editor.commit()
    }

    /**
     * 取得 セッションID
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getSessionId(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns null when nothing is saved; setSessionId(null) removes the key and gives the
        // same result.
        return pref.getString(PREF_SESSION_ID, null)
    }

    /**
     * 取得 マーケットセッションID 有効期間
     *
     * 引数:Context
     * @return long
     */
    @Synchronized
    fun getMarketSessionIdExprireTime(context: Context): Long {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns 0 when no expiry is saved, which is also the case after clearAll. The unit is
        // whatever the caller passed to setMarketSessionIdExprireTime.
        return pref.getLong(PREF_MARKET_SESSION_ID_EXPIRE_TIME, 0)
    }

    /**
     * 保存 マーケットセッションID 有効期限
     *
     * 引数:Context
     * @return　なし
     */
    @Synchronized
    fun setMarketSessionIdExprireTime(context: Context, expireTime: Long) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // Stored with putLong, so it must be read with getLong; reading this key with getInt would
        // throw ClassCastException.
        editor.putLong(PREF_MARKET_SESSION_ID_EXPIRE_TIME, expireTime)
        editor.commit()
    }

    /**
     * 保存 CustomUserAgent
     *
     * 引数:Context
     * @param context
     * @param userAgent
     * @return なし
     */
    @Synchronized
    fun setCustomUserAgent(context: Context, userAgent: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(PREF_CUSTOM_USER_AGENT, userAgent)
        editor.commit()
    }


    /**
     * 取得 チイキコーポンHTMLstring
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getPlanChiikiCouponHtmlString(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Unlike getAPIVersion or getSessionId, an absent value here yields "" rather than null,
        // even though the return type allows null.
        return pref.getString(PREF_PLAN_CHIIKI_COUPON_HTML, "")
    }

    /*
     * 保存 チイキコーポンHTMLstring
     *
     * 引数:
     * @param context
     * @param planChiikiCouponHtmlString
     * @return　なし
     */
    @Synchronized
    fun setPlanChiikiCouponHtmlString(
        context: Context,
        planChiikiCouponHtmlString: String?
    ) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(PREF_PLAN_CHIIKI_COUPON_HTML, planChiikiCouponHtmlString)
        // apply() keeps the caller from waiting on disk I/O; reads in the same process see the new
        // text at once.
        editor.apply()
    }

    /*
     * 保存 チイキコーポンHTMLstring
     *
     * 引数:
     * @param context
     * @param htmlString
     * @return　なし
     */
    @Synchronized
    fun setChiikiCouponHtmlString(context: Context, htmlString: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // Writes PREF_CHIIKI_COUPON_HTML, a separate key from the PREF_PLAN_CHIIKI_COUPON_HTML
        // used by the two methods above.
        editor.putString(PREF_CHIIKI_COUPON_HTML, htmlString)
        editor.apply()
    }

    /**
     * 最終操作日時を取得
     *
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getLastOperationTime(context: Context): String {
        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The time is stored as text in whatever format the caller passed; a value that was never
        // saved reads as "".
        return pref.getString(Const.PREF_LAST_OPERATION_TIME, "").toString()
    }

    /**
     * 最終操作日時を保存
     *
     * 引数:
     * @param context
     * @param lastOperationTime
     * @return　なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setLastOperationTime(context: Context, lastOperationTime: String?){
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Const.PREF_LAST_OPERATION_TIME, lastOperationTime)
        editor.apply()
    }

    /**
     * 更新 [WebView] の情報
     *
     * 引数:
     * @param context
     * @param webViewNo
     * @param webViewState
     * @return　なし
     */
    @Synchronized
    fun setWebViewState(context: Context, webViewNo: Int, webViewState: String?) {
        val pref = context.getSharedPreferences(PREF_NAME_WEBVIEW, MODE_PRIVATE)
        // The key is the state prefix, an underscore and the decimal number, formatted with
        // Locale.JAPAN so the device locale cannot change it. For example, webViewNo 2 adds "_2"
        // and -1 adds "_-1".
        val key = String.format(Locale.JAPAN, "%s_%d", PREF_WEBVIEW_STATE, webViewNo)
        // Each number has its own entry, so saved states for different WebViews sit side by side
        // in PREF_NAME_WEBVIEW until clearWebViewState empties the file.
        pref.edit().putString(key, webViewState).apply()
    }

    /**
     * 取得 [WebView] の情報
     *
     * 引数:
     * @param context
     * @param webViewNo
     * @return string
     */
    @Synchronized
    fun getWebViewState(context: Context, webViewNo: Int): String? {
        val pref = context.getSharedPreferences(PREF_NAME_WEBVIEW, MODE_PRIVATE)
        // Must build the key exactly as setWebViewState does; if the format changes in only one
        // place, saved states can no longer be found.
        val key = String.format(Locale.JAPAN, "%s_%d", PREF_WEBVIEW_STATE, webViewNo)
        return pref.getString(key, null)
    }

    /**
     * 更新 [WebView] のタグ
     *
     * 引数:
     * @param context
     * @param webViewNo
     * @param tag
     * @return　なし
     */
    @Synchronized
    fun setWebViewTag(context: Context, webViewNo: Int, tag: Long) {
        val pref = context.getSharedPreferences(PREF_NAME_WEBVIEW, MODE_PRIVATE)
        // Tags use their own prefix in the same file, so the state and the tag for one number are
        // separate entries.
        val key = String.format(Locale.JAPAN, "%s_%d", PREF_WEBVIEW_TAG, webViewNo)
        pref.edit().putLong(key, tag).apply()
    }

    /**
     * 取得 [WebView] のタグ
     *
     * 引数:
     * @param context
     * @param webViewNo
     * @return long
     */
    @Synchronized
    fun getWebViewTag(context: Context, webViewNo: Int): Long {
        val pref = context.getSharedPreferences(PREF_NAME_WEBVIEW, MODE_PRIVATE)
        val key = String.format(Locale.JAPAN, "%s_%d", PREF_WEBVIEW_TAG, webViewNo)
        // Returns 0 when no tag has been saved for this number.
        return pref.getLong(key, 0)
    }

    /**
     * 取得 UpdateBeforeVersionCode
     *
     * 引数:Context
     * @return int
     */
    @Synchronized
    fun getUpdateBeforeVersionCode(context: Context): Int {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns 0 when no version code has been saved.
        return pref.getInt(Const.PREF_UPDATE_BEFORE_VERSION_CODE, 0)
    }

    /**
     * 更新 UpdateBeforeVersionCode
     *
     * 引数:
     * @param context
     * @param versionCode
     * @return　なし
     */
    @Synchronized
    fun setUpdateBeforeVersionCode(context: Context, versionCode: Int) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Written with apply(), so the value reaches disk after the method returns.
        pref.edit().putInt(Const.PREF_UPDATE_BEFORE_VERSION_CODE, versionCode).apply()
    }

    /**
     * 取得 AppUpdatePushRC
     *
     * 引数:Context
     * @return boolean
     */
    @Synchronized
    fun getUpdatePushRc(context: Context): Boolean {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns false until setUpdatePushRc stores true.
        return pref.getBoolean(Const.PREF_UPDATE_PUSH_RC, false)
    }

    /**
     * 更新 AppUpdatePushRC
     *
     * 引数:
     * @param context
     * @param pushRc
     * @return　なし
     */
    @Synchronized
    fun setUpdatePushRc(context: Context, pushRc: Boolean) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        pref.edit().putBoolean(Const.PREF_UPDATE_PUSH_RC, pushRc).apply()
    }

    /**
     * 更新 [UpdateDialog] フラグ
     *
     * 引数:
     * @param context
     * @param dialogShowed
     * @return　なし
     */
    @Synchronized
    fun setUpdateDialogShowed(context: Context, dialogShowed: Boolean) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(Const.PREF_UPDATE_DIALOG_SHOWED, dialogShowed)
        // Written with apply(); reads in the same process see the flag at once, and the disk write
        // follows later.
        editor.apply()
    }

    /**
     * 取得 [UpdateDialog] フラグ
     *
     * 引数:Context
     * @return　boolean
     */
    @Synchronized
    fun getUpdateDialogShowed(context: Context): Boolean {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        return pref.getBoolean(Const.PREF_UPDATE_DIALOG_SHOWED, false)
    }

    /**
     * 取得 ReviewDialogAgtLink
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getReviewDialogAgtLink(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Reads through Const.PREF_REVIEW_DIALOG_AGT_LINK, while the setter uses the imported
        // name; both refer to the same companion constant.
        return pref.getString(Const.PREF_REVIEW_DIALOG_AGT_LINK, null)
    }

    /**
     * 保存 ReviewDialogAgtLink
     * 引数:Context
     * @return なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setReviewDialogAgtLink(context: Context, jsonStr: String?) {
        // The text is stored exactly as given; nothing here parses or checks it as JSON.
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(PREF_REVIEW_DIALOG_AGT_LINK, jsonStr)
        editor.commit()
    }

    /**
     * 取得 ReviewDialogData
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getReviewDialogData(context: Context): String? {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns null when nothing is saved, or after setReviewDialogData(null) removes the key.
        return pref.getString(Const.PREF_REVIEW_DIALOG_DATA, null)
    }

    /**
     * 保存 ReviewDialogData
     * 引数:Context
     * @return なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setReviewDialogData(context: Context, jsonStr: String?) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(PREF_REVIEW_DIALOG_DATA, jsonStr)
        editor.commit()
    }


    /**
     * 保存 ReviewDialogDisplay
     * 引数:Context
     * @return なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setReviewDialogDisplay(context: Context, isDisplay: Boolean) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(PREF_REVIEW_DIALOG_DISPLAY, isDisplay)
        // Committed at once, so getReviewDialogDisplay returns the new value even if the process
        // stops right after.
        editor.commit()
    }

    /**
     * 取得 ReviewDialogStop
     * 引数:Context
     * @return Boolean
     */
    @Synchronized
    fun getReviewDialogStop(context: Context): Boolean {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns false until setReviewDialogStop stores true.
        return pref.getBoolean(PREF_REVIEW_DIALOG_STOP, false)
    }

    /**
     * 保存 ReviewDialogStop
     * 引数:Context
     * @return なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setReviewDialogStop(context: Context, isStop: Boolean) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(PREF_REVIEW_DIALOG_STOP, isStop)
        editor.commit()
    }

    /**
     * ClearAll
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun clearAll(context: Context) {
        // Empties the whole PREF_NAME file, so every key there returns to its getter default, for
        // example counters to 0 and session IDs to null. The TsAuth and WebView files are not
        // touched.
        clear(context, PREF_NAME)
    }

    /**
     * ClearAPIData
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun clearAPIData(context: Context) {
        // Empties PREF_NAME_API_LAST_UPDATE, a file separate from PREF_NAME, so the main settings
        // stay.
        clear(context, PREF_NAME_API_LAST_UPDATE)
    }

    /**
     * ClearWebViewState
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun clearWebViewState(context: Context) {
        val pref = context.getSharedPreferences(PREF_NAME_WEBVIEW, MODE_PRIVATE)
        // Removes every state and tag entry for all WebView numbers at once. With apply(), getters
        // see the empty file at once and the disk write happens later.
        pref.edit().clear().apply()
    }

    /**
     * Empties any named file. When clearAll or clearAPIData calls it, the thread already holds the
     * object lock; taking it again is allowed because JVM monitors are reentrant.
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun clear(context: Context, prefName: String?) {
        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(prefName, MODE_PRIVATE)
        val editor = pref.edit()
        editor.clear()
        // commit() leaves the file empty on disk by the time clear returns.
        editor.commit()
    }

    /**
     * 保存 SaveSearchConditionExprireTime
     * 引数:Context, expireTime (long)
     * @return なし
     */
    @Synchronized
    fun setSaveSearchConditionExprireTime(context: Context, expireTime: Long) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putLong(Const.PREF_SAVE_SEARCH_CONDITION_EXPIRE_TIME, expireTime)
        // Stored as a Long; getSaveSearchConditionExprireTime returns 0 when none was saved.
        editor.commit()
    }

    /**
     * 取得 SaveSearchConditionExprireTime
     * 引数:Context
     * @return long
     */
    @Synchronized
    fun getSaveSearchConditionExprireTime(context: Context): Long {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        return pref.getLong(Const.PREF_SAVE_SEARCH_CONDITION_EXPIRE_TIME, 0)
    }


    /**
     * 取得 SaveSearchConditionURL
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getSaveSearchConditionURL(context: Context): String? {
        val pref = context.getSharedPreferences(Const.PREF_NAME, MODE_PRIVATE)
        // Const.PREF_NAME is the same file the imported PREF_NAME names, so this URL is also
        // erased by clearAll.
        return pref.getString(Const.PREF_SAVE_SEARCH_CONDITION_URL, null)
    }

    /**
     * 保存 SaveSearchConditionURL
     * 引数:Context
     * @return なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun setSaveSearchConditionURL(context: Context, url: String?) {
        val pref = context.getSharedPreferences(Const.PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(Const.PREF_SAVE_SEARCH_CONDITION_URL, url)
        editor.commit()
    }

    /**
     * 削除 指定キー
     * 引数:Context
     * @return なし
     */
    @SuppressLint("ApplySharedPref")
    @Synchronized
    fun remove(context: Context, key: String?) {
        // Always works on PREF_NAME.
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // Deletes one key from PREF_NAME only; if the key is absent, the file is unchanged.
        editor.remove(key)
        editor.commit()
    }

    /**
     * 取得 AIChatAgreeTerms
     * 引数:Context
     * @return boolean
     */
    @Synchronized
    fun getAgreeTerms(context: Context): Boolean {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns false until setAgreeTerms stores true.
        return pref.getBoolean(Const.PREF_AICHAT_AGREE_TERMS, false)
    }

    /**
     * 保存 AIChatAgreeTerms
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun setAgreeTerms(context: Context, isAgreeTerms: Boolean) {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(Const.PREF_AICHAT_AGREE_TERMS, isAgreeTerms)
        editor.apply()
    }

    /**
     * 取得 AIChatMessageSendCount
     * 引数:Context
     * @return String
     */
    @Synchronized
    fun getAIChatMessageSendNum(context: Context): String {
        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The send count is stored as a String, not an Int. A count that was never saved reads as
        // "", so code that turns it into a number must handle the empty case.
        return pref.getString(Const.PREF_AICHAT_MESSAGE_SEND_COUNT, "").toString()
    }
    /**
     * 保存 AIChatMessageSendCount
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun setAIChatMessageSendNum(context: Context, sendNum: String){
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        // The text is stored unchanged, so getAIChatMessageSendNum returns exactly what was passed
        // here.
        editor.putString(Const.PREF_AICHAT_MESSAGE_SEND_COUNT, sendNum)
        editor.apply()
    }

    /**
     * 取得 AIChatUsedThreadId
     * 引数:Context
     * @return Int
     */
    @Synchronized
    fun getAIChatUsedThreadId(context: Context): Int {
        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // Returns 0 when no thread ID has been saved.
        return pref.getInt(Const.PREF_AICHAT_USED_THREAD_ID, 0)
    }
    /**
     * 保存 AIChatUsedThreadId
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun setAIChatUsedThreadId(context: Context, threadId: Int){
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt(Const.PREF_AICHAT_USED_THREAD_ID, threadId)
        editor.apply()
    }

    /**
     * 取得 StartNum
     * 引数:Context
     * @return Int
     */
    @Synchronized
    fun getStartNum(context: Context): Int {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Same key as clearStartNum and countStartNum; reads 0 before the first count.
        return pref.getInt(Const.PREF_START_NUM, 0)
    }

    /**
     * 取得 RoomTypeInductionNum
     * 引数:Context
     * @return Int
     */
    @Synchronized
    fun getRoomTypeInduction(context: Context): Int {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // Returns 0 until countRoomTypeInductionNum has run.
        return pref.getInt(PREF_ROOM_TYPE_INDUCTION_NUM, 0)
    }

    /**
     * 取得 RoomTypeInductionDetailNum
     * 引数:Context
     * @return Int
     */
    @Synchronized
    fun getRoomTypeInductionDetail(context: Context): Int {
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        return pref.getInt(PREF_ROOM_TYPE_INDUCTION_DETAIL_NUM, 0)
    }

    /***
     * カウントRoomTypeInductionNum
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun countRoomTypeInductionNum(context: Context) {

        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        // Same read, increment and commit steps as countKwdExceptInductionNum, with the object
        // lock held for the whole sequence.
        var count = pref.getInt(PREF_ROOM_TYPE_INDUCTION_NUM, 0)
        count++

        val editor = pref.edit();
        editor.putInt(PREF_ROOM_TYPE_INDUCTION_NUM, count);
        editor.commit()
    }


    /**
     * カウントRoomTypeInductionDetailNum
     * 引数:Context
     * @return なし
     */
    @Synchronized
    fun countRoomTypeInductionDetailNum(context: Context) {

        // 設定の情報を読み込む
        val pref = context.getSharedPreferences(PREF_NAME, MODE_PRIVATE)

        // Detail version of countRoomTypeInductionNum; the first call on an absent key stores 1.
        var count = pref.getInt(PREF_ROOM_TYPE_INDUCTION_DETAIL_NUM, 0)
        count++

        val editor = pref.edit();
        editor.putInt(PREF_ROOM_TYPE_INDUCTION_DETAIL_NUM, count);
        editor.commit()
    }
}
