package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The rank server: /security_rank/rank?data={"score":..,...} (URL-encoded, any method). Each score
 * is kept and ranked against every score received so far: rank 1 is the highest, equal scores share
 * a rank. Replies {"rank":int,"record_num":int}; a request without a score gets 400.
 */
class RankHandler implements HttpHandler {

    private static final Pattern SCORE = Pattern.compile("\"score\"\\s*:\\s*(-?\\d+)");

    private final List<Integer> scores = new ArrayList<>();

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        Matcher m = SCORE.matcher(query == null ? "" : data(query));
        if (!exchange.getRequestURI().getPath().equals("/security_rank/rank") || !m.find()) {
            StubServer.reply(exchange, 400, "text/plain", new byte[0]);
            return;
        }
        int score = Integer.parseInt(m.group(1));
        int rank = 1;
        int total;
        synchronized (scores) {
            scores.add(score);
            for (int other : scores) {
                if (other > score) {
                    rank++;
                }
            }
            total = scores.size();
        }
        String body = "{\"rank\":" + rank + ",\"record_num\":" + total + "}";
        StubServer.reply(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static String data(String rawQuery) {
        for (String pair : rawQuery.split("&")) {
            if (pair.startsWith("data=")) {
                return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        return "";
    }
}
