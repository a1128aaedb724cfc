// Stand-in for the Modrinth version API: versions from a JSON file, on loopback.
package versionapi;

import com.google.gson.*;
import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.stream.Stream;

public class VersionApi {
    public static HttpServer start(int port, Path file) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", x -> {
            JsonArray found = new JsonArray();
            // Ignores the project id: every project shares the file's versions, and none gets
            // Modrinth's 404.
            boolean known = x.getRequestURI().getPath().matches("/v2/project/[^/]+/version");
            if (known) for (JsonElement v : JsonParser.parseString(Files.readString(file)).getAsJsonArray())
                if (Stream.of(String.valueOf(x.getRequestURI().getQuery()).split("&")).map(q -> q.split("=", 2)).allMatch(q -> q.length < 2
                        || v.getAsJsonObject().has(q[0]) && v.getAsJsonObject().getAsJsonArray(q[0]).asList().containsAll(JsonParser.parseString(q[1]).getAsJsonArray().asList())))
                    found.add(v);
            byte[] body = found.toString().getBytes();
            x.sendResponseHeaders(known ? 200 : 404, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), Path.of(args[1]));
    }
}
