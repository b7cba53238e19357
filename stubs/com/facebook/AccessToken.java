package com.facebook;

/**
 * Part of a stand-in for the Facebook SDK (a sign-in service, not rebuilt): a user's access token.
 * The login stand-in makes the given account's token the current one; logOut clears it.
 */
public class AccessToken {
    private static AccessToken currentAccessToken;

    private final String token;
    private final String userId;
    private final boolean expired;

    public AccessToken(String token, String userId, boolean expired) {
        this.token = token;
        this.userId = userId;
        this.expired = expired;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return expired;
    }
}
