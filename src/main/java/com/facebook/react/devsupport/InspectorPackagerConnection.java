/*
 * Keeps at most one OkHttp websocket to the inspector URL. connect opens one only when none is
 * held. closeQuietly closes it and clears the field, so a later connect opens a new socket. The
 * listener overrides nothing, so incoming messages and failures are ignored.
 */
package com.facebook.react.devsupport;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Inspector connection to the packager: a websocket to the device URL, opened by connect and
 * closed by closeQuietly.
 */
public class InspectorPackagerConnection implements PackagerConnection {
    public final String url;
    public final String packageName;
    public WebSocket webSocket;

    public InspectorPackagerConnection(String url, String packageName) {
        this.url = url;
        this.packageName = packageName;
    }

    @Override
    public void connect() {
        if (webSocket == null) {
            // Each socket opened here gets its own new OkHttpClient.
            webSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            });
        }
    }

    @Override
    public void closeQuietly() {
        if (webSocket != null) {
            // 1000 is the websocket normal-closure status code.
            webSocket.close(1000, "End of session");
            webSocket = null;
        }
    }
}
