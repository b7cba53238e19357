package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt): the intent that opens the
 * sign-in screen (the app starts it for a result) and the sign-out.
 */
public class GoogleSignInClient {
    public static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(SIGN_IN_ACTION);
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOuts++;
        return new Task<Void>(null, null);
    }
}
