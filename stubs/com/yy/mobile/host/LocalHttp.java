// Part of the stand-ins for the host's servers (PluginConfigServer, UploadServer): an HTTP server on this machine, its base URL and a plain reply.
package com.yy.mobile.host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

final class LocalHttp {

    private LocalHttp() {
    }

    /** A server on the loopback address at a free port, not yet started. */
    static HttpServer create() throws IOException {
        return HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    }

    static String base(HttpServer server) {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** Answers with the status and the body, or with no body when it is null. */
    static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}
