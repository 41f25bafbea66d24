// Stand-in for Fast Android Networking (com.androidnetworking): a built GET or POST request.
// getAsString runs it on OkHttp (AndroidNetworking's client) and calls the listener on the main
// looper: onResponse with the body of a 2xx answer, else onError with an ANError.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private final Request request;
    /**
     * The priority is only stored and returned; requests run in the order OkHttp takes them,
     * unlike the library, which orders its request queue by priority.
     */
    private final Priority priority;

    ANRequest(Request request, Priority priority) {
        this.request = request;
        this.priority = priority;
    }

    public Priority getPriority() {
        return priority;
    }

    public void getAsString(final StringRequestListener listener) {
        AndroidNetworking.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                final ANError error = new ANError(e);
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody != null ? responseBody.string() : "";
                } catch (IOException e) {
                    final ANError error = new ANError(e);
                    new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
                    return;
                }
                if (response.isSuccessful()) {
                    new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(body));
                } else {
                    final ANError error = new ANError(response.code(), body);
                    new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
                }
            }
        });
    }

    private static Request.Builder withHeaders(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        return builder;
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public GetRequestBuilder setUserAgent(String userAgent) {
            headers.put("User-Agent", userAgent);
            return this;
        }

        public GetRequestBuilder addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return this;
        }

        public GetRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(withHeaders(url, headers).get().build(), priority);
        }
    }

    public static class PostRequestBuilder {
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public PostRequestBuilder setUserAgent(String userAgent) {
            headers.put("User-Agent", userAgent);
            return this;
        }

        public PostRequestBuilder addHeaders(Map<String, String> headerMap) {
            if (headerMap != null) {
                headers.putAll(headerMap);
            }
            return this;
        }

        /** Sent form-url-encoded, as the library does. */
        public PostRequestBuilder addBodyParameter(Map<String, String> bodyParameterMap) {
            if (bodyParameterMap != null) {
                bodyParameters.putAll(bodyParameterMap);
            }
            return this;
        }

        public ANRequest build() {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> parameter : bodyParameters.entrySet()) {
                form.add(parameter.getKey(), parameter.getValue());
            }
            return new ANRequest(withHeaders(url, headers).post(form.build()).build(), priority);
        }
    }
}
