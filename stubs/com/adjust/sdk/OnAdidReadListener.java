package com.adjust.sdk;

/**
 * Part of a stand-in for the Adjust attribution SDK (an attribution service, not rebuilt): receives
 * the device's Adjust id.
 */
public interface OnAdidReadListener {
    void onAdidRead(String adid);
}
