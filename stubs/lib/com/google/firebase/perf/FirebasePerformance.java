// Stand-in for Firebase Performance's FirebasePerformance (not served by Maven Central):
// creates HttpMetric objects; finished metrics are only written to the log (nothing is uploaded).
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    /** HTTP method names accepted by newHttpMetric. */
    public static final class HttpMethod {
        /**
         * Only GET here, unlike the library's full method list.
         */
        public static final String GET = "GET";

        private HttpMethod() {}
    }

    private FirebasePerformance() {}

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }
}
