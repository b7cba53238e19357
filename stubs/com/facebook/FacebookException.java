package com.facebook;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in and sharing service, not rebuilt): an error
 * that a callback receives.
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
