package com.google.android.gms.auth.api.signin;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt): a signed-in account.
 */
public class GoogleSignInAccount {
    private final String id;
    private final String email;

    public GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
