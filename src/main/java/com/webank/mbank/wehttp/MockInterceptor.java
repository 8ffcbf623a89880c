/*
 * Lets registered MockHandlers answer requests with made-up responses instead of the network.
 * intercept asks the handlers from the most recently added back to the first. The first non-null
 * Response is returned without calling the chain; otherwise the request proceeds unchanged.
 * AbstractMockHandler decides whether a request matches through its hooks and builds the response
 * from them.
 */
package com.webank.mbank.wehttp;

import com.google.gson.Gson;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MockInterceptor implements Interceptor {

    private List<MockHandler> handlers = new ArrayList<>();

    @Override public Response intercept(Chain chain) throws IOException {
        if (handlers.size() != 0) {
            // Going in reverse means a handler added later overrides an earlier one for the same
            // request.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                Response response = handlers.get(i).intercept(chain);
                if (response != null) {
                    return response;
                }
            }
        }
        return chain.proceed(chain.request());
    }

    public MockInterceptor addHandler(MockHandler handler) {
        // contains uses equals, so a handler already in the list is not added twice.
        if (handler == null || handlers.contains(handler))
            return this;
        handlers.add(handler);
        return this;
    }

    public MockInterceptor clearHandlers() {
        handlers.clear();
        return this;
    }

    public MockInterceptor removeHandler(MockHandler handler) {
        if (handler == null || !handlers.contains(handler))
            return this;
        handlers.remove(handler);
        return this;
    }

    public interface MockHandler {
        Response intercept(Interceptor.Chain chain);
    }

    public static abstract class AbstractMockHandler<T> implements MockHandler {

        @Override public Response intercept(Chain chain) {
            Request request = chain.request();
            HttpUrl url = request.url();
            // Matching order: matchesRequest, then matchesPath on the URL's encoded path, then a
            // non-empty suffix against that same path.
            boolean matched = matchesRequest(url, request);
            if (!matched) {
                //未开启Request,使用默认的处理方式:1.根据路径;2.根据结束标记;
                String path = request.url().encodedPath();
                matched = matchesPath(path);
                if (!matched) {
                    String urlSuffix = getUrlSuffix();
                    if (urlSuffix != null && !urlSuffix.equals("")) {
                        // For example, the suffix "/login" matches the encoded path
                        // "/api/user/login". A null or empty suffix skips this check.
                        matched = url.encodedPath().endsWith(urlSuffix);
                    }
                }
            }
            if (matched) {
                Response response = mockResponse(request);
                // The response comes from mockResponse if given. Otherwise a 200 HTTP/1.1 response
                // is built, with its body from mockResponseBody, or from mockBody, which is sent
                // as is when it is a String and serialized with Gson otherwise.
                if (response == null) {//如果模拟response对象更灵活,否则搭配responseBody和mockBody字段
                    Response.Builder builder = new Response.Builder();
                    builder.protocol(Protocol.HTTP_1_1).code(200).message("ok").request(request);
                    ResponseBody body = mockResponseBody(request);
                    if (body == null) {
                        Gson gson = new Gson();
                        T obj = mockBody(request);
                        // When mockBody returns null, Gson serializes it to the text null.
                        String json = !(obj instanceof String) ? gson.toJson(obj) : (String)obj;
                        body = ResponseBody.create(MediaType.get("application/json; charset=utf-8"), json);
                    }
                    response = builder.body(body).build();
                }
                return response;
            }
            // null tells MockInterceptor to try the next handler or the real network.
            return null;
        }

        /**
         * 实现此方法进行url匹配，默认返回false,外部抽出
         * 比如匹配依据 可以是HttpUrl的查询参数或者Request的header，或者tag
         * 如果对整个HttpUrl和整个Request进行自定义匹配, 返回true
         */
        public boolean matchesRequest(HttpUrl requestUrl, Request origRequest) {
            return false;
        }

        /**
         * 实现此方法进行url匹配，默认返回false,外部抽出
         * 比如，/api/a
         */
        public boolean matchesPath(String requestUrlPath) {
            // Receives the encoded path without the query, for example /api/a.
            return false;
        }

        public abstract String getUrlSuffix();

        public abstract T mockBody(Request origRequest);

        public Response mockResponse(Request origRequest) {
            return null;
        }

        public ResponseBody mockResponseBody(Request origRequest) {
            return null;
        }
    }
}
