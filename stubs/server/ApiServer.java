/*
 * Local replacement for the app's API server (www.hotel-api.example, behind WebAPIBase): records
 * every operation and common log it receives and serves announcements by id, answering in the
 * shape WebAPIResult parses: {"header":{"statusCode":200,"version":"1.0.0"},"response":{…}}.
 *
 * Requests:
 *   /api/json/accesslog/api_operation_log/?log_screen=…&log_action=…[&log_url=…]
 *   /api/json/accesslog/api_common_log/?cts_code=…&page_code=…&common_param=k::v&&k::v…
 *   /api/json/announce/<id>                         → "response": {"id": …, "dtl_title": …}
 *   /api/json:version=2.0.0/j_hotel_app/<api name>/ → answered when data/api.json names the API
 *
 * Data, data/api.json (read on every request):
 *   {"version": "1.0.0",                 header.version of every answer, unless an entry says otherwise
 *    "apis": {"<api name>": {entry}},     api_operation_log, api_common_log, announce, …
 *    "announce": {"<id>": {entry}}}       an announcement; its entry is laid over the "announce" API's
 *   An entry may hold "dtl_title" (announcements), "statusCode" (header.statusCode, default 200),
 *   "version" (header.version), "body" (sent as it is instead of JSON), "delay_ms" (waits first).
 *   An unknown API or announcement id is answered with header.statusCode 404.
 *
 * Records, <records dir>/api-records.jsonl, one JSON object a line, appended as requests arrive:
 *   {"api":"api_operation_log","log_screen":…,"log_action":…,"log_url":…,"cookie":…,"user_agent":…}
 *   {"api":"api_common_log","cts_code":…,"page_code":…,"common_param":{"domain":…,"page_f":…,…},…}
 *   {"api":"announce","id":…,…}
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {
    private static final Pattern ACCESS_LOG = Pattern.compile("/api/json/accesslog/([^/]+)/?");
    private static final Pattern ANNOUNCE = Pattern.compile("/api/json/announce/([^/]*)");
    private static final Pattern GENERIC = Pattern.compile("/api/json:version=[^/]+/j_hotel_app/([^/]+)/?");

    private final Path data;
    private final Path records;

    public ApiServer(Path data, Path records) {
        this.data = data.resolve("api.json");
        this.records = records.resolve("api-records.jsonl");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, Object> db = (Map<String, Object>) DataJson.parse(Files.readString(data));
        Map<String, Object> apis = (Map<String, Object>) db.getOrDefault("apis", Map.of());
        Map<String, Object> record = new LinkedHashMap<>();
        Map<String, Object> response = new LinkedHashMap<>();
        Map<String, Object> entry = new LinkedHashMap<>();
        Matcher m;
        if ((m = ACCESS_LOG.matcher(path)).matches() || (m = GENERIC.matcher(path)).matches()) {
            record.put("api", m.group(1));
            record.putAll(query(exchange.getRequestURI().getRawQuery()));
            if (record.get("common_param") instanceof String) {
                record.put("common_param", unpack((String) record.get("common_param")));
            }
            put(entry, apis.get(m.group(1)));
        } else if ((m = ANNOUNCE.matcher(path)).matches()) {
            String id = URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
            record.put("api", "announce");
            record.put("id", id);
            Object announce = ((Map<String, Object>) db.getOrDefault("announce", Map.of())).get(id);
            if (announce != null) put(entry, apis.getOrDefault("announce", Map.of()));
            put(entry, announce);
            if (entry.containsKey("dtl_title")) {
                response.put("id", id);
                response.put("dtl_title", entry.get("dtl_title"));
            }
        } else {
            record.put("api", path);
        }
        record.put("cookie", exchange.getRequestHeaders().getFirst("Cookie"));
        record.put("user_agent", exchange.getRequestHeaders().getFirst("User-Agent"));
        synchronized (this) {
            Files.writeString(records, DataJson.write(record) + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }

        if (entry.get("delay_ms") instanceof Number) {
            try {
                Thread.sleep(((Number) entry.get("delay_ms")).longValue());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (entry.containsKey("body")) {
            LocalServers.send(exchange, 200, String.valueOf(entry.get("body")));
            return;
        }
        Map<String, Object> header = new LinkedHashMap<>();
        header.put("statusCode", entry.isEmpty() ? 404L : entry.getOrDefault("statusCode", 200L));
        header.put("version", entry.getOrDefault("version", db.get("version")));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header", header);
        answer.put("response", response);
        LocalServers.send(exchange, 200, DataJson.write(answer));
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> entry, Object from) {
        if (from instanceof Map) entry.putAll((Map<String, Object>) from);
    }

    /** Decoded query parameters in the order sent. */
    static Map<String, Object> query(String rawQuery) {
        Map<String, Object> params = new LinkedHashMap<>();
        if (rawQuery == null) return params;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** The common log's packed parameters, key::value&&key::value, as an object. */
    private static Map<String, Object> unpack(String packed) {
        Map<String, Object> params = new LinkedHashMap<>();
        for (String pair : packed.split("&&")) {
            int sep = pair.indexOf("::");
            if (sep >= 0) params.put(pair.substring(0, sep), pair.substring(sep + 2));
        }
        return params;
    }
}
