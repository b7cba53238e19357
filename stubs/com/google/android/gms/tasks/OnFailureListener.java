package com.google.android.gms.tasks;

/**
 * Part of a stand-in for Google Play services (not rebuilt): called with a task's exception.
 */
public interface OnFailureListener {
    void onFailure(Exception e);
}
