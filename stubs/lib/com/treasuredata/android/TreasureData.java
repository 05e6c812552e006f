// Stand-in for TreasureData's Android SDK class TreasureData (com.treasuredata:td-android-sdk is not
// served by Maven Central). Events added to the shared instance are kept in memory, one list per
// "database.table"; there is no server and nothing uploads them, so they never leave the process.
// Tests read them through recordedEvents(table). The endpoint and encryption key are only kept.
// Unless disableAutoAppendUniqId() was called, each event gets a random "uuid" column.
package com.treasuredata.android;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class TreasureData {
    private static final String TAG = "TreasureData";
    private static String apiEndpoint;
    private static String encryptionKey;
    private static boolean logging;
    private static TreasureData sharedInstance;

    private final Context context;
    private final String apiKey;
    private final Map<String, List<Map<String, Object>>> events = new HashMap<>();
    private String defaultDatabase;
    private String defaultTable;
    private boolean autoAppendUniqId = true;

    private TreasureData(Context context, String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    public static void initializeApiEndpoint(String endpoint) {
        apiEndpoint = endpoint;
    }

    public static void initializeEncryptionKey(String key) {
        encryptionKey = key;
    }

    public static void enableLogging() {
        logging = true;
    }

    public static synchronized void initializeSharedInstance(Context context, String apiKey) {
        sharedInstance = new TreasureData(context, apiKey);
    }

    public static synchronized TreasureData sharedInstance() {
        if (sharedInstance == null) throw new IllegalStateException("TreasureData.initializeSharedInstance has not been called");
        return sharedInstance;
    }

    public synchronized void setDefaultDatabase(String database) {
        defaultDatabase = database;
    }

    public synchronized void setDefaultTable(String table) {
        defaultTable = table;
    }

    public synchronized void disableAutoAppendUniqId() {
        autoAppendUniqId = false;
    }

    /** Adds one event row to table of the default database. */
    public synchronized void addEvent(String table, Map<String, Object> record) {
        Map<String, Object> row = new LinkedHashMap<>(record);
        if (autoAppendUniqId) row.put("uuid", UUID.randomUUID().toString());
        String name = defaultDatabase + "." + (table != null ? table : defaultTable);
        events.computeIfAbsent(name, k -> new ArrayList<>()).add(Collections.unmodifiableMap(row));
        if (logging) Log.d(TAG, "event " + name + " " + row);
    }

    /** The events the shared instance holds for "database.table", oldest first (empty if none). */
    public static synchronized List<Map<String, Object>> recordedEvents(String databaseAndTable) {
        // This is a test hook with no library counterpart. It returns a copy, so later events do
        // not change a list already read.
        if (sharedInstance == null) return Collections.emptyList();
        synchronized (sharedInstance) {
            List<Map<String, Object>> list = sharedInstance.events.get(databaseAndTable);
            return list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
    }
}
