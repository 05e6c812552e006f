/*
 * Local replacement for the page-announce server (www.hotel-portal.example, behind
 * PageAnnounceAPI): serves the announcements of the page the request names.
 *
 * Request: /api/json/page_announce/?protocol=https:&hostname=…&pathname=<page path>&carr_cod=app
 * Answer:  {"header":{"statusCode":200,"version":…},"response":{"list":[item, …]}}
 *          and "response": [] when the data has no entry for the pathname (the server's "nothing").
 *
 * Data, data/page_announce.json (read on every request; this format stays as it is):
 *   {"version": "1.0.0",
 *    "pages": {"<pathname>": {"list": [item, …]}, …}}
 *   The app's top page is "/". A page entry may also hold "statusCode" (header.statusCode,
 *   default 200). Items are sent as they are; the app reads from each:
 *   {"id": "1460", "type": "campaign" | "normal", "dtl_sec": "5", "sec_str": "重要",
 *    "dtl_title": "…", "start": "yyyy-MM-dd HH:mm:ss", "end": "yyyy-MM-dd HH:mm:ss"}
 *   (dates in Asia/Tokyo, start and end may be left out; dtl_sec "5" and "2" are shown as alerts).
 *   The app drops items without id or title and items outside start..end, and keeps the first
 *   ready "campaign" item apart from the others.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PageAnnounceServer implements HttpHandler {
    private final Path data;

    public PageAnnounceServer(Path data) {
        this.data = data.resolve("page_announce.json");
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestURI().getRawPath().startsWith("/api/json/page_announce/")) {
            LocalServers.send(exchange, 404, "{}");
            return;
        }
        Map<String, Object> db = (Map<String, Object>) DataJson.parse(Files.readString(data));
        Object pathname = ApiServer.query(exchange.getRequestURI().getRawQuery()).get("pathname");
        Map<String, Object> page = (Map<String, Object>) ((Map<String, Object>) db.get("pages")).get(pathname);

        Map<String, Object> header = new LinkedHashMap<>();
        header.put("statusCode", page == null ? 200L : page.getOrDefault("statusCode", 200L));
        header.put("version", db.get("version"));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("header", header);
        answer.put("response", page == null ? List.of() : Map.of("list", page.getOrDefault("list", List.of())));
        LocalServers.send(exchange, 200, DataJson.write(answer));
    }
}
