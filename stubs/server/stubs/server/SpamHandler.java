package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the spam report service: POST /api/sms/report_spam_sms?sms_list=[{"number","text"}]
 * (URL-encoded JSON). Keeps each report's JSON and answers "1", the accepted result; a request
 * without sms_list, or any other path or method, gets 400 and "0".
 */
public class SpamHandler implements HttpHandler {

    private static final List<String> reports = new ArrayList<String>();

    /** The sms_list JSON of each report taken so far, oldest first. */
    public static synchronized List<String> reports() {
        return new ArrayList<String>(reports);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String list = null;
        String query = exchange.getRequestURI().getRawQuery();
        if ("POST".equals(exchange.getRequestMethod())
                && "/api/sms/report_spam_sms".equals(exchange.getRequestURI().getPath())
                && query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("sms_list=")) {
                    list = URLDecoder.decode(pair.substring("sms_list=".length()), "UTF-8");
                }
            }
        }
        exchange.getRequestBody().close();
        if (list == null || !list.startsWith("[")) {
            StubServer.reply(exchange, 400, "text/plain", "0".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (SpamHandler.class) {
            reports.add(list);
        }
        StubServer.reply(exchange, 200, "text/plain", "1".getBytes(StandardCharsets.UTF_8));
    }
}
