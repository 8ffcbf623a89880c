/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

/** A request bound to its result class, sent when execute is called. */
public abstract class CallbackRequest<T> {
    protected final WeReq<T> request;

    public CallbackRequest(WeReq<T> request) {
        this.request = request;
    }

    public abstract void execute(WeReq.Callback<T> callback);
}
