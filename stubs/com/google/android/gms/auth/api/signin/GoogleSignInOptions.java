/*
 * Builder copies these flags and only sets them.
 */
package com.google.android.gms.auth.api.signin;

/**
 * Part of a stand-in for Google sign-in (a sign-in service, not rebuilt): what a sign-in asks for.
 */
public class GoogleSignInOptions {
    /**
     * Unlike Google's default, this requests no user id.
     */
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false);

    public final boolean idRequested;
    public final boolean emailRequested;

    private GoogleSignInOptions(boolean idRequested, boolean emailRequested) {
        this.idRequested = idRequested;
        this.emailRequested = emailRequested;
    }

    public static class Builder {
        private boolean idRequested;
        private boolean emailRequested;

        public Builder(GoogleSignInOptions options) {
            idRequested = options.idRequested;
            emailRequested = options.emailRequested;
        }

        public Builder requestId() {
            idRequested = true;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idRequested, emailRequested);
        }
    }
}
