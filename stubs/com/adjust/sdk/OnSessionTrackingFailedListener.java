package com.adjust.sdk;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt):
 * a listener the app sets on AdjustConfig.
 */
public interface OnSessionTrackingFailedListener {
    void onSessionTrackingFailed(AdjustSessionFailure sessionFailureResponseData);
}
