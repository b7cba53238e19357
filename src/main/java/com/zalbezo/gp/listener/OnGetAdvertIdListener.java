/*
 * Returns an advertising id string on success, or an error message otherwise.
 */
package com.zalbezo.gp.listener;

public interface OnGetAdvertIdListener {
    void onSuccess(String advertId);
    void onError(String msg);
}
