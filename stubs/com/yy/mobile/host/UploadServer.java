// Stand-in for the host's upload server: keeps each uploaded file on this machine and serves it back over HTTP.
package com.yy.mobile.host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A POST to {@link #getUrl()} is kept as a new file in the folder and answered with the file's
 * URL, where a GET gives its bytes (404 for a file it does not keep). The core SDK reaches it
 * through its upload address setting, union.upload.url (UrlSettings.UPLOAD_URL).
 */
public final class UploadServer implements AutoCloseable {

    private final HttpServer mServer;
    private final AtomicInteger mCount = new AtomicInteger();

    public UploadServer(File folder) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/upload", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, null);
                return;
            }
            File kept = new File(folder, mCount.incrementAndGet() + ".jpg");
            try (InputStream in = exchange.getRequestBody()) {
                Files.copy(in, kept.toPath());
            }
            reply(exchange, 200, (base() + "/files/" + kept.getName()).getBytes(StandardCharsets.UTF_8));
        });
        mServer.createContext("/files/", exchange -> {
            File kept = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
            boolean found = kept.isFile() && kept.getParentFile().equals(folder);
            reply(exchange, found ? 200 : 404, found ? Files.readAllBytes(kept.toPath()) : null);
        });
        mServer.start();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private String base() {
        return "http://localhost:" + mServer.getAddress().getPort();
    }

    public String getUrl() {
        return base() + "/upload";
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
