/*
 * Builds an OkHttp request for one URL and runs it either blocking or asynchronously, turning the
 * response into a Response, a String or a JSON-parsed object of the requested class. Subclasses
 * supply createCall, and obtainCall creates that Call once and caches it, so execute, the callback
 * overloads and cancel all act on the same Call. Changes to headers or parameters made after the
 * first obtainCall never reach the cached Call. Asynchronous runs go through enqueue, which
 * reports to an InnerCallback. The public callback overloads wrap the caller's callback so that
 * each step can move to the main thread, as the CallbackFlags results decide.
 */
package com.webank.mbank.wehttp;

import com.google.gson.JsonParseException;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * R is the concrete subclass type, so the chained setters can return it through the unchecked (R)
 * this cast.
 */
public abstract class BaseRequest<T, R extends BaseRequest> implements WeReq<T> {

    /**
     * Holds headers and the OkHttp tag; the client's common headers are already in it once the
     * constructor returns.
     */
    public Request.Builder requestBuilder;
    public HttpClient client;
    /**
     * Holds the query parameters from addParam and addParams, and buildRequest appends them to the
     * URL after the common params. It stays null until one of those methods is called.
     */
    public Map<String, String> headers;
    /**
     * Created lazily by obtainCall and then reused, so one request object maps to one OkHttp Call.
     */
    private okhttp3.Call call;

    public String tag;
    public String url;

    public BaseRequest(HttpClient client, String tag, String url) {
        this.client = client;
        this.tag = tag;
        this.url = url;
        requestBuilder = new Request.Builder();
        // Common headers go in first. Because header() replaces by name, a later addHeader with
        // the same key overrides the common value.
        addHeaders(requestBuilder, client.config().commonHeaders());
    }

    @Override
    public HttpConfig config() {
        return client.config();
    }

    public final Request.Builder getRequestBuilder() {
        return requestBuilder;
    }

    //拼装查询参数，会包括headers
    public final okhttp3.HttpUrl.Builder buildRequest() {
        // HttpUrl.get throws IllegalArgumentException when the resolved string is not a valid http
        // or https URL. The parameters that follow are appended, not replaced: if a common param
        // and a request param share a key, both appear, with the common one first.
        okhttp3.HttpUrl.Builder builder = okhttp3.HttpUrl.get(client.config().resolveUrl(url)).newBuilder();
        //添加公共参数
        addQueryParams(builder, client.config().commonParams());
        //添加请求特定参数
        addQueryParams(builder, headers);
        return builder;
    }

    private okhttp3.HttpUrl.Builder addQueryParams(okhttp3.HttpUrl.Builder builder, Map<String, String> params) {
        // A null or empty map leaves the builder unchanged.
        if (params == null || params.size() == 0) {
            return builder;
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    //创建实际的请求实例
    public abstract okhttp3.Call createCall();

    /**
     * 添加请求头
     */
    public final R addHeader(String key, String value) {
        requestBuilder.header(key, value);
        return (R) this;
    }

    /**
     * 添加请求头
     */
    private void addHeaders(Request.Builder requestBuilder, Map<String,String> headers){
        if (headers == null || headers.size() == 0) {
            return ;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.header(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 添加请求参数
     */
    public final R addParam(String key, String value) {
        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        // Keys that are null, empty or only whitespace are ignored. The map is still created
        // above, and a repeated key overwrites the earlier value.
        if (key == null || key.trim().equals("")) {
            return (R) this;
        }
        headers.put(key, value);
        return (R) this;
    }

    /**
     * 添加请求参数
     */
    public final R addParams(Map<String, String> newHeaders) {
        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        if (newHeaders == null || newHeaders.size() == 0) {
            return (R) this;
        }
        // putAll overwrites the values of keys already present. Unlike addParam, it does not
        // filter out blank keys.
        headers.putAll(newHeaders);
        return (R) this;
    }

    /**
     * 添加请求的tag
     */
    public final R setTag(Object tag) {
        // Sets the OkHttp request tag, which is separate from the tag field passed to the
        // constructor.
        requestBuilder.tag(tag);
        return (R) this;
    }

    //获取Error的code
    private int getErrorCode(IOException e) {
        // Every network failure that reaches onFailure therefore reports code 0.
        return 0;
    }

    //抽象成方法, 获取Error的message
    private String getErrorMessage(IOException e) {
        return e.getMessage();
    }

    private void dispatchError(final InnerCallback<T> callback, final WeReq.ErrType errType,
                               final int code, final String message, final IOException e) {
        // onFinish runs right after onFailed on the same thread. dispatchSuccess keeps the same
        // pairing.
        callback.onFailed(this, errType, code, message, e);
        callback.onFinish();
    }

    private void dispatchSuccess(final T resp, final InnerCallback<T> callback) {
        callback.onSuccess(this, resp);
        callback.onFinish();
    }

    //获取请求实例
    private okhttp3.Call obtainCall() {
        // Only the first call creates the Call. OkHttp lets a Call run only once, so a second
        // execute or enqueue on the same request fails inside OkHttp.
        if (call == null) {
            call = createCall();
        }
        return call;
    }

    private WeReq enqueue(final Class<T> clazz, final InnerCallback<T> callback) {
        final okhttp3.Call okCall = obtainCall();
        // onStart runs on the caller's thread before the call is queued. The later callbacks come
        // from OkHttp's callback thread.
        callback.onStart(this);
        //包内部的一定是异步回调
        okCall.enqueue(
            new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call okCall, IOException e) {
                    int code = getErrorCode(e);
                    String message = getErrorMessage(e);
                    dispatchError(callback, ErrType.NETWORK, code, message, e);
                }

                @Override
                public void onResponse(okhttp3.Call okCall, Response response) {
                    try {
                        Object result = null;
                        // Response.class gets the raw response for any status and without reading
                        // its body, so the receiver must close it.
                        if (clazz == Response.class) {
                            result = response;
                        } else {
                            // Every other target needs response.code() in [200, 300). For example,
                            // 304 or 404 becomes an HTTP error, with response.code() as code and
                            // response.message() as message.
                            if (response.code() < 200 || response.code() >= 300) {
                                // The body is never read on this path, so closing it here releases
                                // the connection.
                                response.close();
                                dispatchError(callback, ErrType.HTTP,
                                    response.code(), response.message(), null);
                                return;
                            }
                            if (clazz == String.class) {
                                // string() reads the whole body and closes it. An IOException from
                                // this read goes to the outer catch.
                                result = response.body().string();
                            } else if (clazz == Object.class) {
                                // Object.class also yields the unread response, but only after the
                                // status check above, unlike Response.class.
                                result = response;
                            } else {    //page bean or simple bean
                                String json = null;
                                try {
                                    json = response.body().string();
                                } catch (IOException e) {
                                    // For a bean target, a failed body read is LOCAL with code -2,
                                    // not NETWORK as it is for String.
                                    dispatchError(callback, ErrType.LOCAL, -2, e.getMessage(), e);
                                    return;
                                }
                                try {
                                    // Only JsonParseException is caught here. Other exceptions from
                                    // the adapter propagate out of onResponse.
                                    result = client.config().jsonAdapter().fromJson(json, clazz);
                                } catch (JsonParseException e) {
                                    // A parse error is LOCAL with code -1, wrapped in an
                                    // IOException to fit the callback signature.
                                    dispatchError(callback, ErrType.LOCAL, -1, e.getMessage(), new IOException(e));
                                    return;
                                }
                            }
                        }
                        dispatchSuccess((T) result, callback);
                    } catch (IOException e) {
                        // An IOException from the String body read above is reported as a NETWORK
                        // failure through onFailure.
                        onFailure(okCall, e);
                    }
                }
            });
        // Returns at once; the outcome arrives only through the callback.
        return this;
    }

    @Override
    public T execute(Class<T> clazz) throws ReqFailException {
        if (clazz == null) {
            throw new IllegalArgumentException("classOfReturn must not be null");
        }
        okhttp3.Call okCall = obtainCall();
        // Call.class hands back the Call without running it, so the caller can execute or enqueue
        // it.
        if (clazz == okhttp3.Call.class) {
            return (T) okCall;
        }

        try {
            Response response = okCall.execute();
            // Both classes get the unread response for any status, so the caller must close it.
            if (clazz == Response.class || clazz == Object.class) {
                return (T) response;
            }
            // Here success is decided by response.isSuccessful(), not by the 200–299 range used in enqueue.
            if (!response.isSuccessful()) {
                response.close();
                throw new ReqFailException(ErrType.HTTP, response.code(), response.message(), null);
            }
            //step 1: fetch origin string body value: special, string, bean/list[bean]
            String strBody = null;
            try {
                strBody = response.body().string();
            } catch (IOException e) {
                // A failed body read is LOCAL with code -2, the same as in enqueue.
                throw new ReqFailException(ErrType.LOCAL, -2, e.getMessage(), e);
            }
            if (clazz == String.class) {
                return (T) strBody;
            }
            //step 2: parse body string to simple/clazz object
            try {
                return client.config().jsonAdapter().fromJson(strBody, clazz);
            } catch (Exception e) {
                // Any exception from the adapter, not only a JSON syntax error, becomes LOCAL with
                // code -1 and the message "JSON".
                throw new ReqFailException(ErrType.LOCAL, -1, "JSON", e);
            }
        } catch (IOException e) {
            // An IOException from execute itself, such as a timeout or a cancel, becomes NETWORK
            // with code 0.
            throw new ReqFailException(ErrType.NETWORK, 0, e.getMessage(), e);
        }
    }

    @Override
    public WeReq execute(final Class<T> clazz, final Callback<T> callback) {
        //这里获取是否需要在主线程回调的标志位
        final boolean successOnMain = CallbackFlags.isSuccessOnMain(callback);
        final boolean errorOnMain = CallbackFlags.isFailedOnMain(callback);
        final boolean finishOnMain = CallbackFlags.isFinishOnMain(callback);

        return enqueue(clazz, new InnerCallback<T>() {
            // Records the last outcome so that onFinish knows which flag applied. It is written on
            // OkHttp's thread just before onFinish runs there.
            private boolean succeeded = false;

            @Override
            public void onStart(WeReq req) {
                callback.onStart(req);
            }

            @Override
            public void onFinish() {
                if (finishOnMain) {
                    HttpClient.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish();
                        }
                    });
                } else {
                    // Rejects the case where onFinish would run off the main thread while the
                    // result went to the main thread. For example, successOnMain true and
                    // finishOnMain false throws once a success arrives.
                    if (!finishOnMain && (succeeded && successOnMain || !succeeded && errorOnMain)) {
                        throw new IllegalStateException("不支持onFinish()在主线程执行,但onSuccess或onFailed在非主线程执行");
                    }
                    callback.onFinish();
                }

            }

            @Override
            public void onSuccess(final WeReq req, final T resp) {
                succeeded = true;
                if (successOnMain) {
                    HttpClient.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(req, resp);
                        }
                    });
                } else {
                    callback.onSuccess(req, resp);
                }
            }

            @Override
            public void onFailed(final WeReq req, final ErrType errType, final int code, final String message, final IOException e) {
                succeeded = false;
                if (errorOnMain) {
                    HttpClient.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(req, errType, code, message, e);
                        }
                    });
                } else {
                    callback.onFailed(req, errType, code, message, e);
                }
            }
        });

    }

    //内部的一定是异步回调，这里给业务层使用，callback回调可以在主线程
    @Override
    @Deprecated
    public WeReq execute(final Class<T> clazz, final LegacyCallback<T> callback) {
        //这里获取是否需要在主线程回调的标志位
        final boolean successOnMain = CallbackFlags.isSuccessOnMain(callback);
        final boolean errorOnMain = CallbackFlags.isFailedOnMain(callback);
        final boolean finishOnMain = CallbackFlags.isFinishOnMain(callback);
        // Behaves like the Callback overload, except that onFailed passes errType.type() instead
        // of the ErrType itself.
        return enqueue(clazz, new InnerCallback<T>() {
            private boolean succeeded = false;

            @Override
            public void onStart(WeReq req) {
                callback.onStart(req);
            }

            @Override
            public void onFinish() {
                if (finishOnMain) {
                    HttpClient.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFinish();
                        }
                    });
                } else {
                    if (!finishOnMain && (succeeded && successOnMain || !succeeded && errorOnMain)) {
                        throw new IllegalStateException("不支持onFinish()在主线程执行,但onSuccess或onFailed在非主线程执行");
                    }
                    callback.onFinish();
                }
            }

            @Override
            public void onSuccess(final WeReq req, final T resp) {
                succeeded = true;
                if (successOnMain) {
                    HttpClient.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(req, resp);
                        }
                    });
                } else {
                    callback.onSuccess(req, resp);
                }
            }

            @Override
            public void onFailed(final WeReq req, final ErrType errType, final int code, final String message, final IOException e) {
                succeeded = false;
                if (errorOnMain) {
                    HttpClient.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailed(req, errType.type(), code, message, e);
                        }
                    });
                } else {
                    callback.onFailed(req, errType.type(), code, message, e);
                }
            }
        });
    }

    @Override
    public CallbackRequest asCallbackRequest(final Class<T> clazz) {
        // Binds clazz so that later calls need only the callback. Each execute delegates to the
        // asynchronous Callback overload.
        return new CallbackRequest<T>(this) {
            @Override
            public void execute(WeReq.Callback<T> callback) {
                BaseRequest.this.execute(clazz, callback);
            }
        };
    }

    @Override
    public void cancel() {
        // If nothing has run yet, this creates the Call only to cancel it, so a later execute on
        // this request gets a Call that is already canceled.
        obtainCall().cancel();
    }
}
