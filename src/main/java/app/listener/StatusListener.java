/*
 * Callback contract whose implementations receive start, response, status and error notifications.
 */
package app.listener;

import java.util.Map;

public interface StatusListener {
    void onStart();

    void onResponse(int statusCode, Map<String, String> headers);

    void onStatus(int statusCode);

    void onError(int statusCode, Throwable exception);
}
