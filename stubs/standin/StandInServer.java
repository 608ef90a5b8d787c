// Stand-in for the two servers the app talks to, which can't be reached here: the remote config
// (any path ending in .json) and the AI answer service (/ask?q=question). An HTTP server on
// 127.0.0.1; point the app at it with the system property bridetia.server (Translator).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class StandInServer {
    private final HttpServer server;

    /**
     * Starts on a free port. version is the config's 抬腕智能版本.
     */
    public StandInServer(String version) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> handle(exchange, version));
        server.start();
    }

    /**
     * The base URL, such as http://127.0.0.1:8080, for the bridetia.server property.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange, String version) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String json;
        if (path.equals("/ask")) {
            String query = exchange.getRequestURI().getQuery();
            String question = query != null && query.startsWith("q=") ? query.substring(2).trim() : "";
            json = "{\"text\":\"" + escape(answer(question)) + "\"}";
        } else if (path.endsWith(".json")) {
            json = "{\"" + escape("抬腕智能版本") + "\":\"" + escape(version) + "\",\""
                    + escape("抬腕智能API") + "\":\"" + escape(url() + "/ask?q=%a") + "\"}";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Made from the question itself; a blank question gets no answer.
     */
    static String answer(String question) {
        if (question.isEmpty()) {
            return "";
        }
        return "关于「" + question + "」：这个问题共 " + question.codePointCount(0, question.length())
                + " 个字，答案需要结合具体情况来看。";
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20 || c > 0x7e) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
