package com.higame.nohttp.rest;

import com.higame.nohttp.RequestMethod;

/**
 * Part of a small replacement for the NoHttp library: a request whose answer is its body text.
 */
public class StringRequest extends Request<String> {
    public StringRequest(String url, RequestMethod method) {
        super(url, method);
    }

    @Override
    public String parse(String body) {
        return body;
    }
}
