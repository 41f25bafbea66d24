// Stand-in for Facebook Login (facebook-login): no Facebook server here, so nobody is ever logged
// in unless a test says so; logOut() ends that login.
package com.facebook.login;

import androidx.annotation.VisibleForTesting;

public class LoginManager {
    private static LoginManager instance;

    private boolean loggedIn;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
        loggedIn = false;
    }

    /** For tests only: whether a (test-made) Facebook login is active. */
    @VisibleForTesting
    public boolean isLoggedInForTests() {
        return loggedIn;
    }

    /** For tests only: marks a Facebook login as active. */
    @VisibleForTesting
    public void setLoggedInForTests(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
