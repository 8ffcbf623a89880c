/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/** The base URL, the headers and query parameters every request carries, and the JSON adapter. */
public class HttpConfig {
    private final String baseUrl;
    private final Map<String, String> headers = new HashMap<>();
    private final Map<String, String> params = new HashMap<>();
    private final Gson gson = new Gson();

    public HttpConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public Map<String, String> commonHeaders() {
        return headers;
    }

    public Map<String, String> commonParams() {
        return params;
    }

    /** An absolute URL stays; a relative one is taken against the base URL. */
    public String resolveUrl(String url) {
        return okhttp3.HttpUrl.get(baseUrl).resolve(url).toString();
    }

    public Gson jsonAdapter() {
        return gson;
    }
}
