package com.ironsource.adqualitysdk.sdk.text;

/** The answer to an HttpRequester call: body, status code and message, and the time it took. */
public final class HttpResponse {
    private final String body;
    private final int code;
    private final String message;
    private final long elapsedMillis;

    HttpResponse(String body, int code, String message, long elapsedMillis) {
        this.body = body;
        this.code = code;
        this.message = message;
        this.elapsedMillis = elapsedMillis;
    }

    String getBody() {
        return body;
    }
}
