package com.fwlst.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP thread of the maker's base library (com.fwlst.lib_base). GETs the URL and sends
 * the handler a message: what 1 with the body under "msg", or what 404 when the request fails.
 */
public class HttpService extends Thread {
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = Message.obtain();
        try (InputStream in = new URL(url).openStream()) {
            Bundle data = new Bundle();
            data.putString("msg", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            message.setData(data);
            message.what = 1;
        } catch (IOException e) {
            message.what = 404;
        }
        handler.sendMessage(message);
    }
}
