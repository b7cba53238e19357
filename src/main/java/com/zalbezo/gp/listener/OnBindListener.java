/*
 * Reports a bind outcome: the response string on success, or an error string.
 */
package com.zalbezo.gp.listener;

public interface OnBindListener {
    void onSuccess(String response);
    void onFaile(String error);

}
