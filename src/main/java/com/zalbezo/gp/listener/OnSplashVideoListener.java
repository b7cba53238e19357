/*
 * A single no-argument callback, onCompletion, for when a splash video finishes.
 */
package com.zalbezo.gp.listener;

public interface OnSplashVideoListener {
    void onCompletion();
}
