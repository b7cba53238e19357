package com.appsflyer;

/**
 * Part of a stand-in for the AppsFlyer attribution SDK (an attribution service, not rebuilt): the
 * event parameter names the app uses.
 */
public class AFInAppEventParameterName {
    public static final String REVENUE = "af_revenue";
    public static final String PRICE = "af_price";
}
