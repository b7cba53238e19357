/*
 * Code and message; getConnectionResult reports success whatever the code, unlike Play services.
 */
package com.google.android.gms.common.api;

import com.google.android.gms.common.ConnectionResult;

/**
 * Part of a stand-in for Google Play services (not rebuilt): the status of a sign-in.
 */
public class Status {
    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public ConnectionResult getConnectionResult() {
        return new ConnectionResult(ConnectionResult.SUCCESS);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
