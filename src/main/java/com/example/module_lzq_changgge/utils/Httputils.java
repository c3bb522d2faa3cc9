package com.example.module_lzq_changgge.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs a URL on a background thread and answers on that thread: onSucess with the body, or onError.
 */
public class Httputils {

    public interface onResponseListener {
        void onSucess(String result);

        void onError();
    }

    public static void doGet(String url, onResponseListener listener) {
        new Thread(() -> {
            String body;
            try (InputStream in = new URL(url).openStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException e) {
                listener.onError();
                return;
            }
            listener.onSucess(body);
        }).start();
    }
}
