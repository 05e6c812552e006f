// Stand-in for Firebase Performance's FirebasePerfUrlConnection (not served by Maven Central):
// the real one wraps a URLConnection to time it; this one hands the connection back unchanged.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
