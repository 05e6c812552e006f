/* Local replacement server (filled in by its issue). */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public class PageAnnounceServer implements HttpHandler {
    public PageAnnounceServer(java.nio.file.Path data) {
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServers.send(exchange, 404, "{}");
    }
}
