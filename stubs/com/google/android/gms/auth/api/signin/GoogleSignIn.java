package com.google.android.gms.auth.api.signin;

import android.app.Activity;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt). account is the account the
 * user picks on the sign-in screen, set by the run or test (null: the user cancels); signOuts counts
 * the sign-outs.
 */
public class GoogleSignIn {
    public static GoogleSignInAccount account;
    public static int signOuts;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }
}
