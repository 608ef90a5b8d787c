package com.bridetia.ai;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP GET off the main thread. The listener hears on the main thread: onSuccess with the body for
 * a 2xx answer, onError for anything else. When the system property SERVER_PROPERTY is set (such as
 * http://127.0.0.1:8080), it replaces the scheme, host and port of every URL requested.
 */
public final class Translator {
    public static final String SERVER_PROPERTY = "bridetia.server";

    private Translator() {
    }

    public static void translate(final String url, final ResultListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                byte[] body = fetch(url);
                mainHandler.post(() -> listener.onSuccess(new String(body, StandardCharsets.UTF_8), body));
            } catch (Exception e) {
                mainHandler.post(listener::onError);
            }
        }).start();
    }

    private static byte[] fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(encode(redirect(url))).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IllegalStateException("HTTP " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private static String redirect(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        int host = url.indexOf("://");
        if (server == null || host < 0) {
            return url;
        }
        int path = url.indexOf('/', host + 3);
        return server + (path < 0 ? "/" : url.substring(path));
    }

    /**
     * Percent-encodes the UTF-8 bytes that may not stand in a URL as they are (spaces, Chinese),
     * as Android's HTTP stack does.
     */
    private static String encode(String url) {
        StringBuilder out = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            if (b <= ' ' || b == 0x7f || "\"<>\\^`{|}".indexOf(b) >= 0) {
                out.append(String.format("%%%02X", b & 0xff));
            } else {
                out.append((char) b);
            }
        }
        return out.toString();
    }
}
