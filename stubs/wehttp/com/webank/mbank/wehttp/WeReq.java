/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

import java.io.IOException;

/** A request that runs synchronously or with callbacks. */
public interface WeReq<T> {

    HttpConfig config();

    T execute(Class<T> clazz) throws ReqFailException;

    WeReq execute(Class<T> clazz, Callback<T> callback);

    @Deprecated
    WeReq execute(Class<T> clazz, LegacyCallback<T> callback);

    CallbackRequest asCallbackRequest(Class<T> clazz);

    void cancel();

    /** Where a failure came from; type() is the number legacy callbacks get. */
    enum ErrType {
        NETWORK, HTTP, LOCAL;

        public int type() {
            return ordinal();
        }
    }

    interface Callback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T result);

        void onFailed(WeReq request, ErrType type, int code, String message, IOException e);

        void onFinish();
    }

    @Deprecated
    interface LegacyCallback<T> {
        void onStart(WeReq request);

        void onSuccess(WeReq request, T result);

        void onFailed(WeReq request, int type, int code, String message, IOException e);

        void onFinish();
    }
}
