package com.appsflyer;

/**
 * Part of a stand-in for the AppsFlyer attribution SDK (an attribution service, not rebuilt): the
 * event names the app uses.
 */
public class AFInAppEventType {
    public static final String INITIATED_CHECKOUT = "af_initiated_checkout";
}
