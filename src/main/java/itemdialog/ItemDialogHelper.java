package itemdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import items.DialogItem;
import prefs.SettingsRepository;

/**
 * Shows the dialog of one item for a screen; the screen gives it its context, preferences and
 * settings, and receives the item through ShowItemDialogListener.
 */
public final class ItemDialogHelper {
    public Context context;
    public SharedPreferences preferences;
    public SettingsRepository appConfig;

    /** A screen that shows an item's dialog. */
    public interface ShowItemDialogListener {
        void showItemDialog(DialogItem item, Dialog dialog);
    }
}
