// Stand-in for Google Sign-In (play-services-auth): what the app asks of a sign-in (id token,
// server auth code, email) for its web client id.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, null, false);

    private final String idTokenClientId;
    private final String serverAuthCodeClientId;
    private final boolean requestEmail;

    GoogleSignInOptions(String idTokenClientId, String serverAuthCodeClientId, boolean requestEmail) {
        this.idTokenClientId = idTokenClientId;
        this.serverAuthCodeClientId = serverAuthCodeClientId;
        this.requestEmail = requestEmail;
    }

    public String getServerClientId() {
        return idTokenClientId != null ? idTokenClientId : serverAuthCodeClientId;
    }

    public boolean isIdTokenRequested() {
        return idTokenClientId != null;
    }

    public boolean isServerAuthCodeRequested() {
        return serverAuthCodeClientId != null;
    }

    public boolean isEmailRequested() {
        return requestEmail;
    }

    public static final class Builder {
        private String idTokenClientId;
        private String serverAuthCodeClientId;
        private boolean requestEmail;

        public Builder(GoogleSignInOptions options) {
            this.idTokenClientId = options.idTokenClientId;
            this.serverAuthCodeClientId = options.serverAuthCodeClientId;
            this.requestEmail = options.requestEmail;
        }

        /**
         * Two separate client ids are kept here without any check; the real builder rejects an id
         * token client id that differs from the server auth code one.
         */
        public Builder requestIdToken(String serverClientId) {
            this.idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            this.serverAuthCodeClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            this.requestEmail = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenClientId, serverAuthCodeClientId, requestEmail);
        }
    }
}
