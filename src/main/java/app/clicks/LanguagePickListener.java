/*
 * Saves the subtitle language picked in a dialog under "subs_default_lang", taking the entry at
 * the chosen index from the list given at construction. It then updates the default-language label
 * and dismisses the dialog.
 */
package app.clicks;

import android.content.DialogInterface;

import com.obdaza.R;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.List;

public final class LanguagePickListener implements DialogInterface.OnClickListener {

    public final SettingsActivity.SubtitleLanguageCallback activityHolder;
    public final List languages;

    public LanguagePickListener(SettingsActivity.SubtitleLanguageCallback activityHolder, List languages) {

        this.activityHolder = activityHolder;

        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int selectedIndex) {
        // The settings activity is reached through the callback object that holds it.
        SettingsActivity activity = activityHolder.activity;
        List list = languages;
        // String.valueOf turns each list entry into text, and a null entry is stored as "null".
        activity.prefsEditor.putString("subs_default_lang", String.valueOf(list.get(selectedIndex))).apply();
        activity.prefs.getString("subs_default_lang", "English");
        // "English" is shown only when the key is missing; after apply() the new value is already
        // visible here.
        activity.binding.currentDefaultLang.setText(String.format(activity.getString(R.string.current_default_lang2), activity.prefs.getString("subs_default_lang", "English")));
        dialogInterface.dismiss();
    }
}
