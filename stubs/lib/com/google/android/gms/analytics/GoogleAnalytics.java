// Stand-in for the Google Analytics v4 GoogleAnalytics class (play-services-analytics is not usable
// here: the served versions hold no implementation or crash with the current basement).
// newTracker(int) reads the tracker's res/xml configuration (<string|bool|integer name="ga_…">value</…>)
// into the Tracker. Nothing is ever sent anywhere.
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import java.util.LinkedHashMap;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

public final class GoogleAnalytics {
    private static final String TAG = "GoogleAnalytics";
    private static GoogleAnalytics instance;

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Unlike the library's single process-wide instance, a different application context
        // replaces the shared one here.
        if (instance == null || instance.context != app) instance = new GoogleAnalytics(app);
        return instance;
    }

    public synchronized Tracker newTracker(int configResId) {
        Map<String, String> config = new LinkedHashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(configResId);
            String name = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) name = parser.getAttributeValue(null, "name");
                else if (event == XmlPullParser.TEXT && name != null) config.put(name, parser.getText().trim());
                else if (event == XmlPullParser.END_TAG) name = null;
            }
        } catch (Exception e) {
            Log.w(TAG, "tracker configuration " + configResId + " could not be read", e);
        } finally {
            if (parser != null) parser.close();
        }
        Log.d(TAG, "new tracker " + config);
        return new Tracker(config);
    }
}
