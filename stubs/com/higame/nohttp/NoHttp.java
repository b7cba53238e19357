package com.higame.nohttp;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * Part of a small replacement for the NoHttp library (no registry serves it under this package):
 * one request queue, which hands each request to OkHttp.
 */
public class NoHttp {
    private static RequestQueue requestQueue;

    public static void initialize(Context context) {
        getRequestQueueInstance();
    }

    public static synchronized RequestQueue getRequestQueueInstance() {
        if (requestQueue == null) {
            requestQueue = new RequestQueue(new OkHttpClient());
        }
        return requestQueue;
    }
}
