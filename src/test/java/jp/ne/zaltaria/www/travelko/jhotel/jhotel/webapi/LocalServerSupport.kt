package jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import jp.ne.zaltaria.www.travelko.jhotel.TravelkoApp
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.service.ServiceIF
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Gives Robolectric's active network the capabilities Utils.isConnected() asks for. */
fun setActiveNetwork(validated: Boolean) {
    val cm = TravelkoApp.application.getSystemService(ConnectivityManager::class.java)!!
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Without VALIDATED the network counts as not connected, which
    // noValidatedNetworkIsNotConnected relies on.
    if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** The lines the local API server (stubs/server/ApiServer.java) records. */
object ApiRecords {
    /**
     * Relative, so it is resolved against the working directory the tests run in.
     */
    private val file = File("target/local-servers/api-records.jsonl")

    /** Where the records end now: later calls look only past it. */
    fun mark(): Long = if (file.exists()) file.length() else 0L

    /** Waits (bounded) for a record after [from] that matches. */
    fun await(from: Long, match: (JSONObject) -> Boolean): JSONObject {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            if (file.exists()) {
                // from is a byte offset, so the bytes are cut before decoding; the whole file is
                // read again on each poll.
                val text = file.readBytes().let { String(it, from.toInt(), it.size - from.toInt(), Charsets.UTF_8) }
                // The first match after the mark wins; blank lines are skipped.
                text.lines().filter { it.isNotBlank() }.map(::JSONObject).firstOrNull(match)?.let { return it }
            }
            Thread.sleep(50)
        }
        // fail throws; the throw below only gives the function its return type.
        fail("no such record in $file")
        throw AssertionError()
    }
}

/** Runs the request and waits (bounded) for the result its callback gets. */
fun <T> WebAPIBase<T>.request(afterStart: () -> Unit = {}): ServiceIF.Result<T> {
    val latch = CountDownLatch(1)
    var received: ServiceIF.Result<T>? = null
    // Set before doRequest so a result delivered at once is not missed.
    setCallback(object : ServiceIF.Response<T> {
        override fun onResponse(result: ServiceIF.Result<T>?) {
            received = result
            latch.countDown()
        }
    })
    doRequest()
    // Runs while the request is in flight; the cancel test uses it.
    afterStart()
    assertTrue("no answer", latch.await(15, TimeUnit.SECONDS))
    // A null result from the callback fails here.
    return received!!
}
