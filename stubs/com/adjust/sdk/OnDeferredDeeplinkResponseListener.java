package com.adjust.sdk;

import android.net.Uri;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * a listener the app sets on AdjustConfig.
 */
public interface OnDeferredDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
