/*
 * Holds one decoded answer and exposes its code, message and data through the BaseResResponse
 * getters.
 */
package com.alvotia.http;

/**
 * The backend's answer {"code":200,"msg":"...","data":...}; code 200 means success.
 */
public class ApiResponse<T> extends BaseResResponse<T> {

    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public ApiResponse(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    @Override
    public boolean isSuccess() {
        // Only code 200 counts as success, so an answer with code 401 goes to request's error
        // path, carrying this code and message.
        return code == SUCCESS_CODE;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return msg;
    }
}
