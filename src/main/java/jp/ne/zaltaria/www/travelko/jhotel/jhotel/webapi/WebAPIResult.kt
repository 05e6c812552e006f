/*
 * Holds one web API call's outcome (request, exception, JSON response), and parseHeaderStatus
 * reads the response's "header" into statusCode and apiVersion. The status checks use the code
 * only after a response exists and the header was parsed.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import org.json.JSONException
import org.json.JSONObject

class WebAPIResult {
    private var mRequest: WebAPIRequest? = null
    val request: WebAPIRequest?
        get() = mRequest
    var exception: Exception? = null
    var responseData: JSONObject? = null

    val SC_OK = 200
    val SC_ERROR_MIN = 500
    val SC_ERROR_MAX = 599

    @get:JvmName("getAPIVersion")
    var apiVersion: String = ""
        private set

    var isParsedHeaderStatus: Boolean = false
        private set

    var statusCode: Int = 0
        private set

    val isConnected: Boolean
        get() = responseData != null

    val isStatusCodeOK: Boolean
        get() = getStatusCode(-999) == SC_OK

    val isStatusCodeError: Boolean
        get() = getStatusCode(-999) in SC_ERROR_MIN..SC_ERROR_MAX

    // Returns defaultValue unless a response was received and its header parsed
    fun getStatusCode(defaultValue: Int): Int = if (isConnected && isParsedHeaderStatus) {
        statusCode
    } else {
        defaultValue
    }

    fun setRequest(req: WebAPIRequest) {
        mRequest = req
    }

    @Throws(JSONException::class)
    fun parseHeaderStatus() {
        // No response returns without marking parsed; a missing "header" key throws JSONException.
        val header = responseData?.getJSONObject("header") ?: return
        statusCode = header.getInt("statusCode")
        // An absent or null version keeps apiVersion unchanged.
        if (!header.isNull("version")) {
            apiVersion = header.getString("version")
        }
        // Set last, so a throwing getInt leaves the result unparsed.
        isParsedHeaderStatus = true
    }
}
