package com.facebook;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in and sharing service, not rebuilt): the outcome
 * of a login, share or game request.
 */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
