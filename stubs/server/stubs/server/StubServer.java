package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Stand-in for the servers the app calls (rank.example, spamreport.example,
 * platform.server.example). stubs/hosts points those names at 127.0.0.1; this serves them on
 * port 80 (or -Dstub.port). Tests call start(); by hand: run main.
 */
public class StubServer {

    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 80)), 0);
        server.createContext("/security_rank/", new RankHandler());
        server.createContext("/api/sms/", new SpamHandler());
        server.createContext("/app", new PlatformHandler());
        server.start();
    }

    /** Stops serving; start() serves again. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stub server on port " + server.getAddress().getPort());
    }

    static void reply(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
