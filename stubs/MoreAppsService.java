// Stand-in for the more-apps web service that SplaseScreen posts to: answers the form's category
// with the entries of stubs/moreapps.tsv. Run from the project's root: java stubs/MoreAppsService.java PORT
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class MoreAppsService {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String category = "";
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("category=")) category = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8);
            }
            String data = "";
            for (String line : Files.readAllLines(Path.of("stubs/moreapps.tsv"))) {
                String[] app = line.split("\t");
                if (app[0].equals(category)) data += (data.isEmpty() ? "" : ",") + String.format(
                        "{\"img_cat_id\":\"%s\",\"name\":\"%s\",\"image_url\":\"%s\",\"package_name\":\"%s\"}", (Object[]) app);
            }
            byte[] body = ("{\"status\":1,\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
