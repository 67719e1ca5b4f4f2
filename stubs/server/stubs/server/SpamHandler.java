package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

/** Not served yet. */
class SpamHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StubServer.reply(exchange, 404, "text/plain", new byte[0]);
    }
}
