package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in service, not rebuilt): a successful login.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
