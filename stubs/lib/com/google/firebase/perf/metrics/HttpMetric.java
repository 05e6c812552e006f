// Stand-in for Firebase Performance's HttpMetric (not served by Maven Central): times one request
// between start() and stop() and writes url, method, response code and duration to the log on stop.
// A stop without a start, or a second stop, is ignored.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public final class HttpMetric {
    private static final String TAG = "FirebasePerformance";

    private final String url;
    private final String method;
    private int responseCode;
    private long startMillis = -1L;
    private boolean stopped;

    public HttpMetric(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public synchronized void start() {
        if (startMillis < 0) startMillis = SystemClock.elapsedRealtime();
    }

    public synchronized void setHttpResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public synchronized void stop() {
        if (startMillis < 0 || stopped) return;
        stopped = true;
        long duration = SystemClock.elapsedRealtime() - startMillis;
        Log.d(TAG, "http metric " + method + " " + url + " code=" + responseCode + " " + duration + " ms");
    }
}
