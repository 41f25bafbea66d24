/*
 * Shows the row's language code in a toast when the row is long-pressed.
 */
package ui.splash;

import android.view.View;
import android.widget.Toast;

public final class LanguageLongClickListener implements View.OnLongClickListener {
    public final DialogShowListener.LanguageViewHolder holder;
    public final String languageCode;

    public LanguageLongClickListener(DialogShowListener.LanguageViewHolder holder, String languageCode) {
        this.holder = holder;
        this.languageCode = languageCode;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(holder.adapter.activity, "Selected Language Code: " + languageCode, Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so the row's normal click listener does not also
        // fire.
        return true;
    }
}
