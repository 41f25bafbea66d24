// Stand-in for Google Sign-In (play-services-auth): no Google server here, so a sign-in signs in
// with the device's first Google account (AccountManager, type "com.google"), and fails
// (SIGN_IN_CANCELLED, 12501) when the device has none.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    static final int SIGN_IN_CANCELLED = 12501;
    static final String ACCOUNT_TYPE = "com.google";

    private static Context appContext;
    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return getClient((Context) activity, options);
    }

    public static synchronized GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(context, options);
    }

    /** The device's first Google account, signed in; cancelled when there is none. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        Account[] accounts = appContext == null ? new Account[0]
                : AccountManager.get(appContext).getAccountsByType(ACCOUNT_TYPE);
        if (accounts.length == 0) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        }
        String email = accounts[0].name;
        lastSignedIn = new GoogleSignInAccount(email, email, email.split("@")[0], email, email);
        return Tasks.forResult(lastSignedIn);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    static synchronized void signedOut() {
        lastSignedIn = null;
    }
}
