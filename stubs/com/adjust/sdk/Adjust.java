package com.adjust.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * keeps what the app gives it.
 */
public class Adjust {
    public static AdjustConfig config;
    public static final List<AdjustEvent> trackedEvents = new ArrayList<AdjustEvent>();
    public static final List<AdjustThirdPartySharing> thirdPartySharings = new ArrayList<AdjustThirdPartySharing>();
    public static String pushToken;
    public static boolean resumed;
    /** The device's Adjust id, given when the SDK is initialised; null before. */
    public static String adid;

    public static void initSdk(AdjustConfig adjustConfig) {
        config = adjustConfig;
        if (adid == null) {
            adid = java.util.UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static void getAdid(OnAdidReadListener listener) {
        listener.onAdidRead(adid);
    }

    public static void trackEvent(AdjustEvent event) {
        trackedEvents.add(event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        thirdPartySharings.add(sharing);
    }

    public static void setPushToken(String token, Context context) {
        pushToken = token;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }
}
