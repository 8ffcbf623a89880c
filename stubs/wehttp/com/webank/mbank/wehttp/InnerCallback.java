/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

/** The callback a request uses inside; it forwards to the caller's on the right thread. */
public interface InnerCallback<T> extends WeReq.Callback<T> {
}
