package prefs;

import android.content.SharedPreferences;

import token.TokenResponse;

/**
 * Reads the tokens ContentManager keeps ("ACCESS_TOKEN", "REFRESH_TOKEN" in "Preferences").
 */
public final class TokenManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * The int argument is ignored; preferences and editor are filled in by the caller.
     */
    public TokenManager(int i) {}

    public final TokenResponse getToken() {
        return ContentManager.readToken(preferences);
    }
}
