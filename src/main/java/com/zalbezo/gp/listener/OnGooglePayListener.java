/*
 * Signals whether a Google payment succeeded or failed, with no data either way.
 */
package com.zalbezo.gp.listener;

public interface OnGooglePayListener {
    void onSuccess();

    void onFaile();
}
