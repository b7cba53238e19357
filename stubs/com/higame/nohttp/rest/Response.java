package com.higame.nohttp.rest;

/**
 * Part of a small replacement for the NoHttp library: a request's answer, its HTTP status (0 when
 * none came) and the error of a failed request.
 */
public class Response<T> {
    private final T result;
    private final int responseCode;
    private final Exception exception;

    public Response(T result, int responseCode, Exception exception) {
        this.result = result;
        this.responseCode = responseCode;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public int responseCode() {
        return responseCode;
    }

    public Exception getException() {
        return exception;
    }
}
