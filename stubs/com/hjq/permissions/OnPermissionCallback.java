package com.hjq.permissions;

import java.util.List;

/**
 * STAND-IN (part of the XXPermissions replacement, see XXPermissions): the outcome of a request.
 * onGranted gets the permissions granted and whether they are all that was asked; onDenied the
 * permissions refused and whether the system will no longer ask for one of them.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
