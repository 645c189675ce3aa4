// Stand-in for the plug-in config server: serves the config file it is given over HTTP on this machine.
package com.yy.mobile.host;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Answers every GET under {@link #getUrl()} with the file's current bytes (404 while the file is
 * missing). The core SDK reaches it through its config address setting, union.plugins.config.url
 * (UrlSettings.PLUGINS_CONFIG_URL).
 */
public final class PluginConfigServer implements AutoCloseable {

    private final HttpServer mServer;

    public PluginConfigServer(File config) throws IOException {
        mServer = LocalHttp.create();
        mServer.createContext("/plugins/config", exchange -> {
            byte[] body = config.isFile() ? Files.readAllBytes(config.toPath()) : null;
            LocalHttp.reply(exchange, body == null ? 404 : 200, body);
        });
        mServer.start();
    }

    public String getUrl() {
        return LocalHttp.base(mServer) + "/plugins/config";
    }

    @Override
    public void close() {
        mServer.stop(0);
    }
}
