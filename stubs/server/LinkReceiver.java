package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the deferred deep-link receiver, on 127.0.0.1. It takes GET /receive, decodes the
 * query, answers 400 when a field of the report is missing and 200 otherwise, and keeps each
 * accepted report. The app reaches it when the run's setting deeplink.receiver is its address.
 */
public final class LinkReceiver {
    static final List<String> FIELDS = Arrays.asList("creative_id", "creative_name", "adset_id", "adset_name",
            "campaign_id", "campaign_name", "package_name", "market", "adjust_id", "gaid", "install_at");

    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public LinkReceiver() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/receive", this::receive);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void receive(HttpExchange exchange) throws IOException {
        Map<String, String> report = parse(exchange.getRequestURI().getRawQuery());
        int status = "GET".equals(exchange.getRequestMethod()) && report.keySet().containsAll(FIELDS) ? 200 : 400;
        if (status == 200) {
            reports.add(report);
        }
        byte[] body = (status == 200 ? "ok" : "missing field").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parse(String query) throws UnsupportedEncodingException {
        Map<String, String> values = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    values.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        return values;
    }
}
