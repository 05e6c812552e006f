/*
 * Local stand-in for the AI chat server (api.hotel-search.example/v1/, the `retrofit` in
 * service/api/AIChatApiService.kt). There is no AI here: each message is answered with a reply
 * built from what was received, in the shape the app reads (ai_chat/data/AIChatMessageResponse.kt).
 *
 * POST /v1/chat/messages   {"threadId": <id>, "message": "<text>"}
 *   → {"threadId": <id, or a new id when 0>, "message": "「<text>」…", "destination": "<text>",
 *      "landingPages": [{"name", "type": "hotel"|"spot", "uri"}, …] (no image: the app shows noimage),
 *      "travelProducts": [{"title", "caution", "items": [{"type": "j_hotel", "uri"}, …]}, …]}
 *   A message containing "error" is answered with status 500 the first time it is sent, and as
 *   usual when it is sent again (the app's retry).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class AIChatServer implements HttpHandler {
    private static final Pattern THREAD_ID = Pattern.compile("\"threadId\"\\s*:\\s*(\\d+)");
    private static final Pattern MESSAGE = Pattern.compile("\"message\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final String SITE = "https://www.travel-site.example/";
    private static final String CAUTION = "\"caution\":\"※料金・空き状況は各ページでご確認ください。\"";
    /** %1$d: the thread id, %2$s: the message text as it came (still JSON-escaped). */
    private static final String ANSWER = "{\"threadId\":%1$d,"
            + "\"message\":\"「%2$s」についてのおすすめです。\",\"destination\":\"%2$s\","
            + "\"landingPages\":[{\"name\":\"%2$sのホテル\",\"type\":\"hotel\",\"uri\":\"" + SITE + "j_hotel/%1$d/\"},"
            + "{\"name\":\"%2$sの観光スポット\",\"type\":\"spot\",\"uri\":\"" + SITE + "j_spot/%1$d/\"}],"
            + "\"travelProducts\":[{\"title\":\"国内旅行\"," + CAUTION + ",\"items\":" + items("j_hotel", "j_tour", "j_air", "j_dp") + "},"
            + "{\"title\":\"海外旅行\"," + CAUTION + ",\"items\":" + items("w_hotel", "w_tour", "w_air") + "}]}";

    private final AtomicInteger lastThreadId = new AtomicInteger();
    private final Set<String> failedOnce = ConcurrentHashMap.newKeySet();

    public AIChatServer() {
    }

    private static String items(String... types) {
        return Stream.of(types).map(t -> "{\"type\":\"" + t + "\",\"uri\":\"" + SITE + t + "/\"}")
                .collect(Collectors.joining(",", "[", "]"));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher threadId = THREAD_ID.matcher(body);
        Matcher message = MESSAGE.matcher(body);
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().equals("/v1/chat/messages")
                || !threadId.find() || !message.find()) {
            LocalServers.send(exchange, 404, "{}");
            return;
        }
        String text = message.group(1);
        if (text.toLowerCase().contains("error") && failedOnce.add(text)) {
            LocalServers.send(exchange, 500, "{\"error\":\"stand-in failure\"}");
            return;
        }
        failedOnce.remove(text);
        int id = Integer.parseInt(threadId.group(1));
        LocalServers.send(exchange, 200, String.format(ANSWER, id == 0 ? lastThreadId.incrementAndGet() : id, text));
    }
}
