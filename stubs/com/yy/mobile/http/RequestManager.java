// Stand-in for the host HTTP client: a GET of the URL with the query parameters and headers, or a POST of a file's bytes, on a worker thread, answered on the main thread.
package com.yy.mobile.http;

import android.net.Uri;

import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A 2xx body is kept in the cache under the request's URL; the request's cache policy decides
 * whether a kept body answers instead of the network. Any other status or an I/O failure goes to
 * the error listener.
 */
public class RequestManager {

    private static final RequestManager INSTANCE = new RequestManager();

    private final Map<String, Cache.Entry> mCache = new ConcurrentHashMap<>();

    public static RequestManager instance() {
        return INSTANCE;
    }

    public void submitStringQueryRequest(String url, RequestParam param, ResponseListener<String> listener,
                                         ResponseErrorListener errorListener, boolean useCronet) {
        submitStringQueryRequest(url, param, Collections.<String, String>emptyMap(), listener, errorListener, useCronet);
    }

    public void submitStringQueryRequest(String url, RequestParam param, Map<String, String> headers,
                                         ResponseListener<String> listener,
                                         ResponseErrorListener errorListener, boolean useCronet) {
        Uri.Builder query = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> p : param.getParams().entrySet()) {
            query.appendQueryParameter(p.getKey(), p.getValue());
        }
        String fullUrl = query.build().toString();
        CacheController controller = param.getCacheController();
        Cache.Entry cached = controller == null ? null
                : controller.onIntercept(new Request<String>(fullUrl), mCache.get(fullUrl));
        if (cached != null) {
            YYTaskExecutor.postToMainThread(() -> listener.onResponse(cached.data));
            return;
        }
        YYTaskExecutor.execute(() -> {
            try {
                String body = get(fullUrl, headers);
                mCache.put(fullUrl, new Cache.Entry(body));
                YYTaskExecutor.postToMainThread(() -> listener.onResponse(body));
            } catch (Exception e) {
                RequestError error = new RequestError(fullUrl + ": " + e);
                YYTaskExecutor.postToMainThread(() -> errorListener.onErrorResponse(error));
            }
        });
    }

    /** The file's bytes POSTed to the URL; a 2xx body answers, nothing is cached. */
    public void submitUploadRequest(String url, File file, ResponseListener<String> listener,
                                    ResponseErrorListener errorListener) {
        YYTaskExecutor.execute(() -> {
            try {
                String body = send(url, Collections.<String, String>emptyMap(), Files.readAllBytes(file.toPath()));
                YYTaskExecutor.postToMainThread(() -> listener.onResponse(body));
            } catch (Exception e) {
                RequestError error = new RequestError(url + ": " + e);
                YYTaskExecutor.postToMainThread(() -> errorListener.onErrorResponse(error));
            }
        });
    }

    private static String get(String url, Map<String, String> headers) throws Exception {
        return send(url, headers, null);
    }

    /** A GET, or a POST of the upload when there is one. */
    private static String send(String url, Map<String, String> headers, byte[] upload) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                connection.setRequestProperty(h.getKey(), h.getValue());
            }
            if (upload != null) {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(upload);
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
