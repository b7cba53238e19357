package com.google.android.gms.tasks;

/**
 * Part of a stand-in for Google Play services (not rebuilt): called with a finished task.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
