package com.facebook.appevents;

/**
 * Part of a stand-in for the Facebook SDK's app events (an attribution service, not rebuilt): the
 * event names the app uses.
 */
public class AppEventsConstants {
    public static final String EVENT_NAME_COMPLETED_REGISTRATION = "fb_mobile_complete_registration";
    public static final String EVENT_NAME_PURCHASED = "fb_mobile_purchase";
}
