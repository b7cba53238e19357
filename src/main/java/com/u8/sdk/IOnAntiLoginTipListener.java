package com.u8.sdk;

/**
 * Handed through U8AntiAddiction.onBeforeLoginTip to the anti-addiction plugins.
 */
public interface IOnAntiLoginTipListener {
}
