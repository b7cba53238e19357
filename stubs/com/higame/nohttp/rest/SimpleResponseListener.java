package com.higame.nohttp.rest;

/**
 * Part of a small replacement for the NoHttp library: gets a request's result; each method does
 * nothing until overridden.
 */
public class SimpleResponseListener<T> {
    public void onSucceed(int what, Response<T> response) {
    }

    public void onFailed(int what, Response<T> response) {
    }
}
