// Stand-in for the app's config service: an HTTPS server, run as its own process, that answers the
// domain list (GET .../raw) and the server list (GET .../app-configuration with the device query)
// from the data files domains.json and app-configuration.json, each encoded the way
// com.dalteza.vpn.util.DecryptUtils decodes it (Base64 of AES/ECB/PKCS5Padding under its key).
// Run: java stubs/config-service/ConfigServer.java <keystore.p12> <password> <dataDir>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {

    // The same key as DecryptUtils.
    private static final String KEY = "TonVpnConfigKey!";

    private static final List<String> DEVICE_PARAMETERS =
            List.of("deviceId", "deviceBrand", "deviceModel", "deviceOs");

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        Path dataDir = Path.of(args[2]);

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);

        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), 443);
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", exchange -> answer(exchange, dataDir));
        server.start();
        System.out.println("Config service stand-in ready on https://" + address.getHostString() + ":443");
    }

    private static void answer(HttpExchange exchange, Path dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!exchange.getRequestMethod().equals("GET")) {
            send(exchange, 404, "");
        } else if (path.endsWith("/raw")) {
            send(exchange, 200, encode(dataDir.resolve("domains.json")));
        } else if (path.endsWith("/app-configuration")) {
            if (queryKeys(exchange.getRequestURI().getRawQuery()).containsAll(DEVICE_PARAMETERS)) {
                send(exchange, 200, encode(dataDir.resolve("app-configuration.json")));
            } else {
                send(exchange, 400, "");
            }
        } else {
            send(exchange, 404, "");
        }
    }

    private static Set<String> queryKeys(String rawQuery) {
        Set<String> keys = new HashSet<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                keys.add(URLDecoder.decode(pair.split("=", 2)[0], StandardCharsets.UTF_8));
            }
        }
        return keys;
    }

    // The data files open with "//" comment lines, which are not part of the JSON sent.
    private static String encode(Path file) throws IOException {
        String json = Files.readString(file).replaceFirst("^(//[^\n]*\n)+", "");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
