/*
 * Stand-in for the outside splash-ad service that MadSplash asks (www.splash-ads.example): a small
 * HTTP server on this machine that serves one folder. It is not that service, only enough of it for
 * the app to run here; the proxy selector that Start.route sets points the app's requests at it.
 *
 *   GET /splash_reklam.php?appid=N  answers the text of the folder's N.txt ("image!link"), or 0
 *   GET /ads/NAME                   answers the folder's file NAME, or 404
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AdServer {

    /** Starts serving folder on 127.0.0.1:port (0 for a free port); getAddress() tells the port. */
    public static HttpServer start(final File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/splash_reklam.php", exchange -> {
            String appid = "";
            for (String pair : String.valueOf(exchange.getRequestURI().getQuery()).split("&")) {
                if (pair.startsWith("appid=")) appid = pair.substring("appid=".length());
            }
            File ad = new File(folder, appid + ".txt");
            send(exchange, 200, ad.isFile() ? Files.readAllBytes(ad.toPath()) : "0".getBytes());
        });
        server.createContext("/ads/", exchange -> {
            File image = new File(folder, exchange.getRequestURI().getPath().substring("/ads/".length()));
            if (image.isFile()) send(exchange, 200, Files.readAllBytes(image.toPath()));
            else send(exchange, 404, "not found".getBytes());
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
