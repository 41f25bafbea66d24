package prefs;

import android.content.SharedPreferences;

import token.TokenResponse;

/**
 * The signed-in user's tokens, kept under "ACCESS_TOKEN" and "REFRESH_TOKEN" in the "Preferences"
 * file (the login and register screens write them through editor).
 */
public final class ContentManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * The int argument is ignored; preferences and editor are filled in by the caller.
     */
    public ContentManager(int i) {}

    /** Made empty (ApiClient's start); preferences and editor are set by whoever uses it. */
    public ContentManager() {}

    /**
     * A new object on each call. Absent keys read back as null, so a signed-out user has a null
     * access token.
     */
    public final TokenResponse getToken() {
        return readToken(preferences);
    }

    // The same stored tokens, under the other names callers use.
    public final TokenResponse getUserAuth() {
        return getToken();
    }

    public final TokenResponse getUser() {
        return getToken();
    }

    public final TokenResponse getUserAuthInfo() {
        return getToken();
    }

    public final TokenResponse getAuth() {
        return getToken();
    }

    public final TokenResponse get() {
        return getToken();
    }

    public final TokenResponse load() {
        return getToken();
    }

    /**
     * Reads the tokens again from the file, so a token stored since the last read is seen.
     */
    public final TokenResponse refresh() {
        return getToken();
    }

    public final TokenResponse initialize() {
        return getToken();
    }

    public final void clear() {
        editor.remove("ACCESS_TOKEN").commit();
        editor.remove("REFRESH_TOKEN").commit();
    }

    static TokenResponse readToken(SharedPreferences preferences) {
        TokenResponse token = new TokenResponse();
        token.setAccessToken(preferences.getString("ACCESS_TOKEN", null));
        token.setRefreshToken(preferences.getString("REFRESH_TOKEN", null));
        return token;
    }
}
