/*
 * Stand-in for the app's backend server (video lists, point history, remote ad settings, media
 * files), answering from the data files beside it. Run: java stubs/server/StubServer.java PORT [DIR]
 *   GET /videos?name=N&type=T        {"data":[{id, videourl, thumburl, videosize}]}: the videos whose
 *                                    category or language is N
 *   GET /points?page=P&user_id=U&type=T  {"success":"1","data":[{name, img, amount, phone,
 *                                    transaction}]}: page P (10 a page) of the entries of type T
 *   GET /settings/<path>.json        the remote ad settings object stored under <path>, from
 *                                    settings/<path>.json; 404 for a path that has none
 *   GET /media/<file>                a media file; 404 for one that is not there
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    static final int PAGE_SIZE = 10;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), Path.of(args.length > 1 ? args[1] : "stubs/server"));
        System.out.println("stand-in server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/videos", exchange -> {
            Map<String, String> query = query(exchange);
            String name = query.getOrDefault("name", "");
            String media = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
            StringBuilder data = new StringBuilder();
            for (String[] row : rows(dir.resolve("videos.tsv"))) {
                if (row[1].equals(name) || row[2].equals(name)) {
                    data.append(data.length() == 0 ? "" : ",").append(String.format(
                            "{\"id\":%s,\"videourl\":\"%s%s\",\"thumburl\":\"%s%s\",\"videosize\":\"%s\"}",
                            row[0], media, row[3], media, row[4], Files.size(dir.resolve("media").resolve(row[3]))));
                }
            }
            send(exchange, 200, "application/json", ("{\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/points", exchange -> {
            Map<String, String> query = query(exchange);
            int page = Integer.parseInt(query.getOrDefault("page", "1"));
            String type = query.getOrDefault("type", "");
            StringBuilder data = new StringBuilder();
            int index = 0;
            for (String[] row : rows(dir.resolve("points.tsv"))) {
                if (row[0].equals(type) && index++ / PAGE_SIZE == page - 1) {
                    data.append(data.length() == 0 ? "" : ",").append(String.format(
                            "{\"name\":\"%s\",\"img\":\"%s\",\"amount\":\"%s\",\"phone\":\"%s\",\"transaction\":\"%s\"}",
                            row[1], row[2], row[3], row[4], row[5]));
                }
            }
            send(exchange, 200, "application/json", ("{\"success\":\"1\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/settings/", exchange -> sendFile(exchange, dir.resolve("settings")));
        server.createContext("/media/", exchange -> sendFile(exchange, dir.resolve("media")));
        server.start();
        return server;
    }

    static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new java.util.ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /**
     * Sends the file of the folder that the rest of the path after the context names, or 404.
     */
    static void sendFile(HttpExchange exchange, Path folder) throws IOException {
        Path file = folder.resolve(exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length())).normalize();
        if (file.startsWith(folder.normalize()) && Files.isRegularFile(file)) {
            String name = file.toString();
            send(exchange, 200, name.endsWith(".png") ? "image/png" : name.endsWith(".json") ? "application/json" : "video/mp4", Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
