// Stand-in for the host's upload server: keeps each uploaded file on this machine and serves it back over HTTP.
package com.yy.mobile.host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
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
        mServer = LocalHttp.create();
        mServer.createContext("/upload", exchange -> {
            if (!"POST".equals(exchange.getRequestMethod())) {
                LocalHttp.reply(exchange, 405, null);
                return;
            }
            File kept = new File(folder, mCount.incrementAndGet() + ".jpg");
            try (InputStream in = exchange.getRequestBody()) {
                Files.copy(in, kept.toPath());
            }
            LocalHttp.reply(exchange, 200, (LocalHttp.base(mServer) + "/files/" + kept.getName()).getBytes(StandardCharsets.UTF_8));
        });
        mServer.createContext("/files/", exchange -> {
            File kept = new File(folder, exchange.getRequestURI().getPath().substring("/files/".length()));
            boolean found = kept.isFile() && kept.getParentFile().equals(folder);
            LocalHttp.reply(exchange, found ? 200 : 404, found ? Files.readAllBytes(kept.toPath()) : null);
        });
        mServer.start();
    }

    public String getUrl() {
        return LocalHttp.base(mServer) + "/upload";
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
