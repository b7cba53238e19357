package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt): reads the result that the
 * sign-in screen handed back. The run or test plays that screen: GoogleSignIn.account is the account
 * the user picks, and with none the sign-in is cancelled (status 12501).
 */
public class GoogleSignInApi {
    public static final int SIGN_IN_CANCELLED = 12501;

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignIn.account;
        if (account == null) {
            return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED, "Sign in cancelled"));
        }
        return new GoogleSignInResult(account, new Status(0, null));
    }
}
