/*
 * Three no-argument notifications, named start, close and little, for an IM call.
 */
package com.zalbezo.gp.listener;

public interface OnIMCallListener {
    void onStart();
    void onClose();
    void onLittle();
}
