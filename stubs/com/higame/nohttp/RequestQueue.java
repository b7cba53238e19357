/*
 * Builds an OkHttp call from the request's URL, method and params, then posts onSucceed or
 * onFailed to the main thread; unlike NoHttp, the listener's onStart and onFinish are not called.
 */
package com.higame.nohttp;

import android.os.Handler;
import android.os.Looper;

import com.higame.nohttp.rest.Request;
import com.higame.nohttp.rest.Response;
import com.higame.nohttp.rest.SimpleResponseListener;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Part of a small replacement for the NoHttp library: runs each request on OkHttp and gives the
 * listener its result on the main thread. GET parameters go in the query, POST parameters in a
 * form body. An HTTP status of 400 or more, or a request that gets no answer, is a failure.
 */
public class RequestQueue {
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    RequestQueue(OkHttpClient client) {
        this.client = client;
    }

    public <T> void add(final int what, final Request<T> request, final SimpleResponseListener<T> listener) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        try {
            HttpUrl.Builder url = HttpUrl.get(request.getUrl()).newBuilder();
            if (request.getMethod() == RequestMethod.POST) {
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
                builder.post(form.build());
            } else {
                for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                    url.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            builder.url(url.build());
        } catch (IllegalArgumentException e) {
            // A URL that HttpUrl cannot parse fails at once, with code 0, before any call is made.
            deliver(what, listener, new Response<T>(null, 0, e), false);
            return;
        }
        Logger.d(request.getMethod() + " " + request.getUrl() + " " + request.getParams());
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(what, listener, new Response<T>(null, 0, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String body = response.body().string();
                int code = response.code();
                boolean ok = code < 400;
                Exception error = ok ? null : new IOException("HTTP " + code + " " + request.getUrl());
                deliver(what, listener, new Response<T>(request.parse(body), code, error), ok);
            }
        });
    }

    private <T> void deliver(final int what, final SimpleResponseListener<T> listener, final Response<T> response, final boolean ok) {
        Logger.d("result " + what + ": " + response.responseCode() + " " + response.getException());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
            }
        });
    }
}
