package com.google.android.gms.tasks;

/**
 * Part of a stand-in for Google Play services (not rebuilt): called with a task's result.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
