/* Local replacement server (filled in by its issue). */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;

public class ApiServer implements HttpHandler {
    public ApiServer(java.nio.file.Path data, java.nio.file.Path records) {
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        LocalServers.send(exchange, 404, "{}");
    }
}
