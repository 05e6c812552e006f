// Stand-in for the Google Analytics v4 Tracker (play-services-analytics is not usable here): holds
// the configuration read by GoogleAnalytics.newTracker and the advertising-id collection switch.
// Nothing is ever sent anywhere.
package com.google.android.gms.analytics;

import java.util.Map;

public final class Tracker {
    private final Map<String, String> config;
    private boolean advertisingIdCollection;

    Tracker(Map<String, String> config) {
        this.config = config;
    }

    public synchronized void enableAdvertisingIdCollection(boolean enabled) {
        // Only stored; the library's tracker acts on this switch.
        advertisingIdCollection = enabled;
    }
}
