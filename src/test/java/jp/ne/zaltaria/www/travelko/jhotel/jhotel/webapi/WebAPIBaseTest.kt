/*
 * Checks how WebAPIBase turns each kind of server reply into a ResultCode, using AnnounceAPI with
 * info ids that the local server answers in a set way. Each case runs through request(); where the
 * base class also writes an operation log, a mark is taken first and ApiRecords.await finds the
 * log record past it.
 */
package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import jp.ne.zaltaria.www.travelko.jhotel.AppTestRunner
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF.ResultCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** WebAPIBase's rules, run against the local API server's data (stubs/server/data/api.json). */
@RunWith(AppTestRunner::class)
class WebAPIBaseTest {

    @Before
    fun network() = setActiveNetwork(validated = true)

    private fun announce(id: String) = AnnounceAPI().apply { infoId = id }

    @Test
    fun otherServerVersionIsApiVersionErrorAndLogged() {
        val from = ApiRecords.mark()
        // A reply with another server version gives API_VERSION_ERROR and also sends an operation
        // log with screen app_api_error.
        assertEquals(ResultCode.API_VERSION_ERROR, announce("9002").request().code)
        ApiRecords.await(from) {
            it.optString("log_screen") == "app_api_error" && it.optString("log_url") == "msg=api_version_error"
        }
    }

    @Test
    fun serverErrorStatusIsServerError() {
        assertEquals(ResultCode.SERVER_ERROR, announce("9001").request().code)
    }

    @Test
    fun noValidatedNetworkIsNotConnected() {
        // The network has the internet capability but is not validated.
        setActiveNetwork(validated = false)
        assertEquals(ResultCode.NOT_CONNECTED, announce("1460").request().code)
    }

    @Test
    fun unparsableBodyGivesNoData() {
        // Not JSON at all: nothing parsed, so the result keeps its starting code.
        val notJson = announce("9003").request()
        assertEquals(ResultCode.TIMEOUT, notJson.code)
        assertNull(notJson.data)
        // Status OK but no title: the conversion fails and is logged to the operation log.
        val from = ApiRecords.mark()
        assertEquals(ResultCode.TIMEOUT, announce("9004").request().code)
        val log = ApiRecords.await(from) { it.optString("log_action") == "exception" }
        // The log names the API path and then the message.
        assertTrue(log.getString("log_url").startsWith("api=/announce/&msg="))
    }

    @Test
    fun cancelledRequestIsCancel() {
        val from = ApiRecords.mark()
        val api = announce("9005")
        // Cancel is called only once the server has recorded the 9005 request, so it hits a
        // request already in flight and the callback gets CANCEL.
        val result = api.request { ApiRecords.await(from) { it.optString("id") == "9005" }; api.cancelRequest() }
        assertEquals(ResultCode.CANCEL, result.code)
    }
}
