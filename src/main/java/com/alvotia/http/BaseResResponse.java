package com.alvotia.http;

/**
 * What every server answer offers, whatever its field names: a success flag, the payload, the code
 * and the message.
 */
public abstract class BaseResResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
