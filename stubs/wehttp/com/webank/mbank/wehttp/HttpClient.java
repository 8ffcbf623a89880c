/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

/** A config and the OkHttp client that sends its requests. */
public class HttpClient {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final HttpConfig config;
    private final OkHttpClient client;

    public HttpClient(HttpConfig config, OkHttpClient client) {
        this.config = config;
        this.client = client;
    }

    public HttpConfig config() {
        return config;
    }

    public OkHttpClient client() {
        return client;
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
