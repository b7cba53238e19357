package com.higame.nohttp.rest;

import com.higame.nohttp.RequestMethod;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of a small replacement for the NoHttp library: a request's URL, method and parameters, and
 * how its answer is read.
 */
public abstract class Request<T> {
    private final String url;
    private final RequestMethod method;
    private final Map<String, String> params = new LinkedHashMap<String, String>();

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public Request<T> set(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String getUrl() {
        return url;
    }

    public RequestMethod getMethod() {
        return method;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public abstract T parse(String body);
}
