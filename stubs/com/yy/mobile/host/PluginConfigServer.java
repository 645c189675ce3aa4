// Stand-in for the plug-in config server: serves the config file it is given over HTTP on this machine.
package com.yy.mobile.host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Answers every GET under {@link #getUrl()} with the file's current bytes (404 while the file is
 * missing). The core SDK reaches it through its config address setting, union.plugins.config.url
 * (UrlSettings.PLUGINS_CONFIG_URL).
 */
public final class PluginConfigServer implements AutoCloseable {

    private final HttpServer mServer;

    public PluginConfigServer(File config) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/plugins/config", exchange -> {
            byte[] body = config.isFile() ? Files.readAllBytes(config.toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        mServer.start();
    }

    public String getUrl() {
        return "http://localhost:" + mServer.getAddress().getPort() + "/plugins/config";
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
