/*
 * Stores ad settings in SharedPreferences: saveAd writes four keys, getAd reads them back with
 * null or 0 defaults, and clear removes the same four.
 */
package prefs;

import android.content.SharedPreferences;

import ad.AdInfo2;

public final class VastPrefs {

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public VastPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    public final void clear() {
        // Three synchronous commits: link, then clickThroughUrl, then customVast and duration
        // together.
        editor.remove("link").commit();
        editor.remove("clickThroughUrl").commit();
        editor.remove("customVast").remove("duration").commit();
    }

    /** Keeps the server's ad settings (read back by getAd). */
    public final void saveAd(AdInfo2 ad) {
        // All four values go into one chained batch with a single synchronous commit.
        editor.putString("link", ad.getLink()).putString("clickThroughUrl", ad.getClickThroughUrl())
                .putInt("customVast", ad.getCustomVast()).putString("duration", ad.getDuration()).commit();
    }

    public final AdInfo2 getAd() {
        AdInfo2 ad = new AdInfo2();

        ad.setLink(prefs.getString("link", null));
        ad.setClickThroughUrl(prefs.getString("clickThroughUrl", null));
        // customVast is stored as an int, so a missing key reads as 0.
        ad.setCustomVast(prefs.getInt("customVast", 0));
        ad.setDuration(prefs.getString("duration", null));

        return ad;
    }
}
