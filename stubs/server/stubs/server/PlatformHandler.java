package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for platform.server.example: the version file and APK of the update check, and the
 * log and feedback uploads. Each request is kept as "METHOD path?query body" for tests to read.
 */
public class PlatformHandler implements HttpHandler {

    /** The version on offer: one above the manifest's versionCode 1. */
    static final String VER_INFO =
            "{\"verCode\":2,\"verName\":\"1.1\",\"appsize\":\"3.2MB\",\"content\":\"Fixes and improvements\"}";

    private static final List<String> received = new ArrayList<String>();

    public static synchronized List<String> received() {
        return new ArrayList<String>(received);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        synchronized (PlatformHandler.class) {
            received.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body));
        }
        if (path.equals("/app/apk/beanApp/appSecurity/ver.info")) {
            StubServer.reply(exchange, 200, "application/json", VER_INFO.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/app/apk/beanApp/appSecurity/appSecurity.apk")) {
            // Not a signed package of the app: the download receiver's signature check refuses it.
            StubServer.reply(exchange, 200, "application/vnd.android.package-archive",
                    "stand-in apk".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/appLog/receiveAppLog.action")) {
            StubServer.reply(exchange, 200, "application/json", "{\"result\":0}".getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("/appFeedback/receiveAppFeedback.action")) {
            StubServer.reply(exchange, 200, "text/xml",
                    "<result><code>1</code></result>".getBytes(StandardCharsets.UTF_8));
        } else {
            StubServer.reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }
}
