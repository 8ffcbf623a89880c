/*
 * Stand-in for a part of WeBank's wehttp library (not served by Maven Central), written from its
 * callers in src/main/java/com/webank/mbank/wehttp; the HTTP work is handed on to OkHttp.
 */
package com.webank.mbank.wehttp;

/** A synchronous request that failed: where, the code and the message. */
public class ReqFailException extends Exception {
    public final WeReq.ErrType type;
    public final int code;

    public ReqFailException(WeReq.ErrType type, int code, String message, Exception cause) {
        super(message, cause);
        this.type = type;
        this.code = code;
    }
}
