/* Local replacement server (filled in by its issue). */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public class AIChatServer implements HttpHandler {
    public AIChatServer() {
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServers.send(exchange, 404, "{}");
    }
}
