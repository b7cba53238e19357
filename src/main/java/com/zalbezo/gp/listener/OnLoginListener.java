/*
 * Delivers a server id on a successful login, or an error string on failure.
 */
package com.zalbezo.gp.listener;

public interface OnLoginListener {
    void onLoginSuccessful(String server_id);
    void onLoginFailed(String error);
}
