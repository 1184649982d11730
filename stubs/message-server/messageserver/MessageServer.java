// Stand-in (stubs/) for the announcement site behind base_url, which can't be had here. It serves
// one page on this machine: one .message with the .text and .url given at start, or no message.
// Start: java stubs/message-server/messageserver/MessageServer.java ["text" "url"]
package messageserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class MessageServer {
    /** The port that base_url names. */
    public static final int PORT = 8089;

    /** Serves the page until stopped; a null text gives a page without a message. */
    public static HttpServer start(String text, String url) throws IOException {
        String message = text == null ? "" : "<div class=\"message\"><p class=\"text\">" + escape(text)
                + "</p><p class=\"url\">" + escape(url) + "</p></div>";
        byte[] page = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>News</title></head><body>"
                + message + "</body></html>").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(page);
            }
        });
        server.start();
        return server;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? args[0] : null, args.length > 1 ? args[1] : "");
        System.out.println("Serving http://localhost:" + PORT + "/ (Ctrl+C stops it)");
    }
}
