package com.google.android.gms.common;

/**
 * Part of a stand-in for Google Play services (not rebuilt): Play services need an update or repair.
 */
public class GooglePlayServicesRepairableException extends Exception {
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
