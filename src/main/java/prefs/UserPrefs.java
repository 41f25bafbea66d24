/*
 * Reads and writes the signed-in user's account fields in SharedPreferences through one editor
 * created in the constructor. saveUserInfo writes seven keys, clear removes the same seven, and
 * getUserInfo reads them back with 0 or null defaults. The keys "premuim" and "premuim_manual" are
 * spelled the same in all three methods, so they must stay matched. getProfile reads four profile
 * keys that this class never writes or removes.
 */
package prefs;

import android.content.SharedPreferences;

import com.obdaza.data.model.auth.UserAuthInfo;

import model.Profile;

public final class UserPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public UserPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public final void clear() {
        // Each removal is committed on its own and synchronously; the profile keys read by
        // getProfile are left untouched.
        editor.remove("premuim").commit();
        editor.remove("name").commit();
        editor.remove("premuim_manual").commit();
        editor.remove("id").commit();
        editor.remove("expired_in").commit();
        editor.remove("email").commit();
        editor.remove("avatar").commit();
    }

    public final void saveUserInfo(UserAuthInfo user) {

        int premium = user.getPremium();

        // Every put is committed right away, so each field reaches storage before the next one is
        // written.
        editor.putInt("premuim", premium).commit();
        editor.putInt("premuim_manual", user.getPremiumManual()).commit();
        editor.putString("name", user.getName()).commit();
        editor.putString("email", user.getEmail()).commit();
        editor.putInt("id", user.getId()).commit();
        editor.putString("expired_in", user.getExpiredIn()).commit();
        editor.putString("avatar", user.getAvatar()).commit();

        editor.apply(); // async save
    }

    /** The signed-in user's tokens as stored in these preferences (null access token when signed out). */
    public final token.TokenResponse getUserAuthInfo() {
        return ContentManager.readToken(prefs);
    }

    public final UserAuthInfo getUserInfo() {
        UserAuthInfo user = new UserAuthInfo();

        // Missing keys fall back to 0 for numbers and null for strings, so after clear this
        // returns a user with premium 0, id 0 and null name.
        user.setPremium(prefs.getInt("premuim", 0));
        user.setPremiumManual(prefs.getInt("premuim_manual", 0));
        user.setName(prefs.getString("name", null));
        user.setEmail(prefs.getString("email", null));
        user.setId(prefs.getInt("id", 0));
        user.setExpiredIn(prefs.getString("expired_in", null));
        user.setAvatar(prefs.getString("avatar", null));

        return user;
    }

    public final Profile getProfile() {
        Profile p = new Profile();

        // No method here writes these keys, so after clear they still hold any earlier values, or
        // 0 and null if never set.
        p.setProfileId(prefs.getInt("profile_id", 0));
        p.setProfileName(prefs.getString("profile_name", null));
        p.setProfileAvatar(prefs.getString("profile_avatar", null));
        p.setUserId(prefs.getInt("user_id", 0));

        return p;
    }

}
