/*
 * Stand-in for the host of the recommended-apps list (AppApiService asks it for
 * GET /s/0000000000example/app.json?dl=1). It serves the files under stubs/servers/app-list/ at
 * their paths, ignoring the query string; a missing file gives 404. Binds 127.0.0.1 only; paths
 * are relative to the project folder.
 *
 * Run from the project folder:  java stubs/servers/AppListServer.java [port]   (default 8089)
 * In tests:  HttpServer s = servers.AppListServer.start(0); s.getAddress().getPort(); s.stop(0);
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public final class AppListServer {

    public static final int DEFAULT_PORT = 8089;

    static final Path ROOT = Path.of("stubs/servers/app-list").toAbsolutePath().normalize();

    private AppListServer() {}

    /** Starts the server on 127.0.0.1:port (0 = a free port). */
    public static HttpServer start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", AppListServer::handle);
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("AppListServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Path file = ROOT.resolve(ex.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(ROOT) || !Files.isRegularFile(file)) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = Files.readAllBytes(file);
            ex.getResponseHeaders().set("Content-Type",
                    file.toString().endsWith(".json") ? "application/json" : "image/png");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
    }
}
