/*
 * Local replacements for the servers the app calls, which can't be had here: one HTTPS server on
 * 127.0.0.1:443 that hands each request to the replacement for the host it names. The app reaches
 * it through the hosts file beside this file (-Djdk.net.hosts.file) and trusts it through the
 * trust store the build makes (-Djavax.net.ssl.trustStore).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class LocalServers {
    public static void main(String[] args) throws Exception {
        Path keyStore = Paths.get(args[0]);
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        Path records = Paths.get(args.length > 2 ? args[2] : "target/local-servers");
        int port = Integer.parseInt(System.getProperty("local.servers.port", "443"));
        Map<String, HttpHandler> hosts = Map.of(
                "www.hotel-api.example", new ApiServer(data, records),
                "www.hotel-portal.example", new PageAnnounceServer(data),
                "api.hotel-search.example", new AIChatServer());

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keyStore.toFile())) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        // One thread a request, so an answer the data delays holds up no other request.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
            HttpHandler handler = hosts.get(host);
            try {
                if (handler == null) send(exchange, 404, "no such host: " + host);
                else handler.handle(exchange);
            } catch (RuntimeException e) {
                send(exchange, 500, String.valueOf(e));
            }
        });
        server.start();
        System.out.println("local servers listening on 127.0.0.1:" + port);
    }

    /** Sends a UTF-8 body with the given status. */
    static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
