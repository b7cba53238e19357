/*
 * EyouPermission calls onSuccess when the whole requested permission set is already granted.
 */
package com.zalbezo.gp.listener;

public interface OnPermissionListener {
    void onSuccess();
    void onFail();
}
