package songserver;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the song servers (static.example, static.songhost.example, cdn.songs.example), which
 * can't be had: an HTTPS static file server on 127.0.0.1:443 that answers every host name with the file
 * of stubs/songs under the request's path, or 404. The path is read as UTF-8, raw or %-escaped: the
 * JDK's HttpServer refuses raw UTF-8 paths, which java.net.URL sends. stubs/hosts points the three names
 * at this machine and stubs/truststore.p12 trusts its certificate (stubs/songserver.p12).
 */
public class SongServer {
    private static final char[] PASSWORD = "songserver".toCharArray();
    private static final Path ROOT = Paths.get("stubs", "songs").toAbsolutePath();
    private static ServerSocket server;

    public static void start() throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/songserver.p12")) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        ServerSocket socket = ssl.getServerSocketFactory().createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"));
        server = socket;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket client = socket.accept()) {
                    answer(client);
                } catch (IOException e) {
                    // The server was stopped, or the client went away.
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    public static void stop() throws IOException {
        server.close();
    }

    private static void answer(Socket client) throws IOException {
        InputStream in = client.getInputStream();
        String target = readLine(in).split(" ")[1];
        while (!readLine(in).isEmpty()) {
            // The headers are read and not needed.
        }
        Path file = ROOT.resolve(URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8).substring(1)).normalize();
        OutputStream out = client.getOutputStream();
        if (file.startsWith(ROOT) && Files.isRegularFile(file)) {
            byte[] body = Files.readAllBytes(file);
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
        } else {
            out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        }
        out.flush();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8).trim();
    }
}
