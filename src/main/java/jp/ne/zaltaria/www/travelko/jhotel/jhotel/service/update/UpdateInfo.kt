/*
 * Holds the outcome of an update check: a last-update string per API key, a new-data flag per API
 * key, and whether new information exists along with its last-update time. Values are only stored
 * and read back, and nothing here compares or parses the date strings. Fields start empty, false
 * or null until set.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.update

import java.util.Collections
import java.util.Hashtable

class UpdateInfo {
	
	/**
	 * API更新日時情報
	 */
	private val mApiLastUpdate = Hashtable<String, String?>()
	/**
	 * 新着情報有無
	 */
	private var mNewInformation: Boolean = false
	/**
	 * 新着情報最終更新日時
	 */
	private var mInformationLastUpdate: String? = null

	/**
	 * 新着マスタデータ更新有無
	 */
	private val mNewApi: Hashtable<String, Boolean> = Hashtable()


    /**
     * API更新日時(APIキー:更新日時)
     */
    fun addApiLastUpdate(apiKey: String, lastUpdate: String) {
        // Adding the same key again replaces its earlier time.
        mApiLastUpdate[apiKey] = lastUpdate
    }

    /**
     * APIキー一覧取得
     */
    fun getApiKeys(): Array<String> {
        // Keys come back in Hashtable order, not in the order they were added, and as an empty
        // array when none were added.
        return Collections.list(mApiLastUpdate.keys()).toTypedArray()
    }

    /**
     * API更新日時取得
     */
    fun getApiLastUpdate(apiKey: String): String? {
        // Null when the key was never added.
        return mApiLastUpdate[apiKey]
    }

    /**
     * 新着情報有無を設定
     */
    @Suppress("UNUSED")
    fun setNewInformation(newInfo: Boolean) {
        mNewInformation = newInfo
    }

    /**
     * 新着情報有無を取得
     * @return true:あり、false:なし
     */
    val isNewInformation: Boolean
        get() = mNewInformation


    /**
     * 新着情報最終更新日時を設定
     */
    fun setInformationLastUpdate(infoLastUpdate: String?) {
        mInformationLastUpdate = infoLastUpdate
    }

    /**
     * 新着情報最終更新日時を取得
     */
    fun getInformationLastUpdate(): String? {
        return mInformationLastUpdate
    }

    /**
     * 新着マスタ設定
     */
    fun setNewApi(apiKey: String) {
        mNewApi[apiKey] = true
    }

    /**
     * 新着マスタ問い合わせ
     * @param apiKey APIのキー
     * @return true:新着
     */
    fun isNewApi(apiKey: String): Boolean {
        // Keys never passed to setNewApi read as false, and a flag once set cannot be cleared
        // here.
        return mNewApi[apiKey] ?: false
    }

}
