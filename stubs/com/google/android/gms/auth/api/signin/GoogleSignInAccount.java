// Stand-in for Google Sign-In (play-services-auth): a signed-in Google account. Only a test makes
// one (forTests), since no Google server can be reached here.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.VisibleForTesting;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String idToken;
    private final String serverAuthCode;

    private GoogleSignInAccount(String id, String email, String displayName, String idToken, String serverAuthCode) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
        this.serverAuthCode = serverAuthCode;
    }

    /** For tests only: an account as Google would return it. */
    @VisibleForTesting
    public static GoogleSignInAccount forTests(String id, String email, String displayName, String idToken, String serverAuthCode) {
        return new GoogleSignInAccount(id, email, displayName, idToken, serverAuthCode);
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getServerAuthCode() {
        return serverAuthCode;
    }
}
