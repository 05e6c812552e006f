// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served by Maven Central):
// the fetch timeout and minimum fetch interval the app sets, built through Builder.
package com.google.firebase.remoteconfig;

/**
 * There are no public getters for the two values here, unlike Firebase, which offers
 * getFetchTimeoutInSeconds and getMinimumFetchIntervalInSeconds.
 */
public final class FirebaseRemoteConfigSettings {
    final long fetchTimeoutInSeconds;
    final long minimumFetchIntervalInSeconds;

    private FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        private long fetchTimeoutInSeconds = 60L;
        private long minimumFetchIntervalInSeconds = 12L * 60 * 60;

        public Builder setFetchTimeoutInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("fetch timeout must be >= 0: " + seconds);
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            if (seconds < 0) throw new IllegalArgumentException("minimum fetch interval must be >= 0: " + seconds);
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
