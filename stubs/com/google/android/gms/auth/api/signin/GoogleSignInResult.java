package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt): a sign-in's account and
 * status.
 */
public class GoogleSignInResult {
    private final GoogleSignInAccount signInAccount;
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount signInAccount, Status status) {
        this.signInAccount = signInAccount;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.getStatusCode() == 0;
    }

    public GoogleSignInAccount getSignInAccount() {
        return signInAccount;
    }

    public Status getStatus() {
        return status;
    }
}
