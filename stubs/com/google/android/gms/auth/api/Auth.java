package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt): where the app reads a
 * sign-in's result.
 */
public class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();
}
