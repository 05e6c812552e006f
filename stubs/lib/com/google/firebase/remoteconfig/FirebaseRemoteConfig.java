// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served by Maven Central).
// One instance per FirebaseApp. Defaults come from the app's res/xml defaults map
// (<defaultsMap><entry><key/><value/></entry></defaultsMap>); the "server" is a local file:
// fetch reads a flat JSON object {"key": value, ...} from the path in the system property
// `remoteconfig.file` (a non-string value is kept as its JSON text, null is dropped). No property,
// no file or bad JSON makes fetch fail, as an unreachable server would. A fetch younger than the
// requested minimum interval is not repeated (the task succeeds with nothing new). activate makes
// the fetched values active. Defaults, fetched and active values and the last fetch time are kept
// in SharedPreferences, so they survive a restart as the real SDK's disk cache does.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public final class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final String FETCH_FILE_PROPERTY = "remoteconfig.file";
    private static final String PREFS = "firebase_remote_config_stand_in";
    private static final Set<String> TRUE_VALUES = Set.of("1", "true", "t", "yes", "y", "on");
    private static final Set<String> FALSE_VALUES = Set.of("0", "false", "f", "no", "n", "off", "");

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private final Context context;
    private final SharedPreferences prefs;
    private Map<String, String> defaults;
    private Map<String, String> active;
    private Map<String, String> fetched; // null when nothing fetched awaits activation
    private long lastFetchMillis;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
        context = app.getApplicationContext();
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        defaults = load("defaults");
        active = load("active");
        fetched = prefs.contains("fetched") ? load("fetched") : null;
        lastFetchMillis = prefs.getLong("last_fetch", 0L);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseRemoteConfig(app);
        return instance;
    }

    /**
     * The settings are only stored here, and the fetch timeout is merely written to the log; in
     * the Firebase SDK that timeout bounds the network fetch.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new LinkedHashMap<>();
        XmlResourceParser parser = null;
        try {
            parser = context.getResources().getXml(resourceId);
            String key = null, value = null;
            StringBuilder text = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                String name = parser.getName();
                if (event == XmlPullParser.START_TAG) {
                    if ("entry".equals(name)) { key = null; value = null; }
                    else if ("key".equals(name) || "value".equals(name)) text = new StringBuilder();
                } else if (event == XmlPullParser.TEXT && text != null) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_TAG) {
                    if ("key".equals(name) && text != null) { key = text.toString().trim(); text = null; }
                    else if ("value".equals(name) && text != null) { value = text.toString().trim(); text = null; }
                    else if ("entry".equals(name) && key != null && !key.isEmpty()) parsed.put(key, value == null ? "" : value);
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "defaults resource " + resourceId + " could not be read", e);
            return Tasks.forException(e);
        } finally {
            if (parser != null) parser.close();
        }
        synchronized (this) {
            defaults = parsed;
            save();
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            if (lastFetchMillis > 0 && now - lastFetchMillis < minimumFetchIntervalInSeconds * 1000L) {
                Log.d(TAG, "fetch skipped: last fetch is younger than " + minimumFetchIntervalInSeconds + " s");
                return Tasks.forResult(null);
            }
        }
        Map<String, String> values;
        try {
            values = readFetchFile();
        } catch (IOException | JSONException e) {
            Log.w(TAG, "fetch failed: " + e.getMessage());
            return Tasks.forException(e);
        }
        synchronized (this) {
            fetched = values;
            lastFetchMillis = now;
            save();
        }
        Log.d(TAG, "fetched " + values.size() + " values (timeout setting " + settings.fetchTimeoutInSeconds + " s)");
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> activate() {
        if (fetched == null) return Tasks.forResult(false);
        active = fetched;
        fetched = null;
        save();
        return Tasks.forResult(true);
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : List.of(active, defaults)) {
            String value = source.get(key);
            if (value == null) continue;
            String v = value.trim().toLowerCase(Locale.ROOT);
            if (TRUE_VALUES.contains(v)) return true;
            if (FALSE_VALUES.contains(v)) return false;
        }
        return false;
    }

    private static Map<String, String> readFetchFile() throws IOException, JSONException {
        String path = System.getProperty(FETCH_FILE_PROPERTY);
        if (path == null || path.isEmpty()) throw new IOException("no server: system property " + FETCH_FILE_PROPERTY + " is not set");
        JSONObject json = new JSONObject(Files.readString(Path.of(path), StandardCharsets.UTF_8));
        return toMap(json);
    }

    private static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new LinkedHashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            if (value != null && value != JSONObject.NULL) map.put(key, value.toString());
        }
        return map;
    }

    private Map<String, String> load(String name) {
        try {
            return toMap(new JSONObject(prefs.getString(name, "{}")));
        } catch (JSONException e) {
            return new LinkedHashMap<>();
        }
    }

    private void save() {
        SharedPreferences.Editor editor = prefs.edit()
                .putString("defaults", new JSONObject(defaults).toString())
                .putString("active", new JSONObject(active).toString())
                .putLong("last_fetch", lastFetchMillis);
        if (fetched == null) editor.remove("fetched");
        else editor.putString("fetched", new JSONObject(fetched).toString());
        editor.apply();
    }
}
