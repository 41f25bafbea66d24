/*
 * Handles a tap on a language row. It toggles the row's selection in the adapter's shared set,
 * then switches the app to that language. The switch sets the default Locale, updates the
 * activity's resource configuration, saves the code under "selectedLanguage", shows a toast, and
 * recreates the activity so every screen reloads its strings.
 */
package ui.splash;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import java.util.HashSet;
import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {
    public final DialogShowListener.LanguageViewHolder holder;
    public final int position;
    public final String languageCode;

    public LanguageClickListener(DialogShowListener.LanguageViewHolder holder, int position, String languageCode) {
        this.holder = holder;
        this.position = position;
        this.languageCode = languageCode;
    }

    @Override
    public void onClick(View v) {
        DialogShowListener adapter = holder.adapter;
        HashSet<Integer> selectedLanguages = adapter.selectedLanguages;
        int pos = position;
        if (selectedLanguages.contains(pos)) {
            // The int is autoboxed, so this removes the element equal to the position rather than
            // removing by index.
            selectedLanguages.remove(pos);
        } else {
            selectedLanguages.add(pos);
        }

        // Notify the adapter to refresh the RecyclerView item
        adapter.notifyItemChanged(pos);

        // Change the language of the app
        Locale locale;
        String languageCode = this.languageCode;
        // Only these two region-qualified codes are mapped to language plus country. Any other
        // code, for example "fr", becomes a language-only Locale as given.
        switch (languageCode) {
            case "es-rMX":
                locale = new Locale("es", "MX");
                break;
            case "pt-rBR":
                locale = new Locale("pt", "BR");
                break;
            default:
                locale = new Locale(languageCode);
                break;
        }
        Locale.setDefault(locale);

        // Update the app's configuration for the new locale
        Resources appResources = adapter.activity.getResources();
        Configuration config = appResources.getConfiguration();
        config.setLocale(locale);
        appResources.updateConfiguration(config, appResources.getDisplayMetrics());

        // Guardar el idioma seleccionado en SharedPreferences
        SharedPreferences.Editor editor = adapter.editor;
        editor.putString("selectedLanguage", languageCode);
        // apply writes asynchronously, which is enough because the value is only read back later.
        editor.apply();

        // Restart the activity to apply the language change
        Toast.makeText(adapter.activity, "Idioma cambiado a: " + adapter.languageNames.get(languageCode), Toast.LENGTH_SHORT).show();
        // Must run last. Recreating the activity rebuilds it, and its views, with the new
        // configuration.
        adapter.activity.recreate();
    }
}
