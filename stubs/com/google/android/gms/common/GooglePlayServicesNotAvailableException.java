package com.google.android.gms.common;

/**
 * Part of a stand-in for Google Play services (not rebuilt): Play services are missing.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
