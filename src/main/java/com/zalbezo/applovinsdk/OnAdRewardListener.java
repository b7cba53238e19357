/*
 * Callback pair through which a rewarded-ad show reports completion or failure.
 */
package com.zalbezo.applovinsdk;

public interface OnAdRewardListener {
    void onFinish();

    void onFail(String msg);
}
