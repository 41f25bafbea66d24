package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding.DownloadItemBindingBase;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * StreamSourceDialog's episode list as app.ui.listeners' StreamClickListener reads it: its rows
 * know their list as controller.
 */
public class AdController extends StreamSourceDialog {
    public AdController(Context context, SettingsRepository settingsRepository, ContentManager contentManager, UserPrefs userPrefs) {
        super(context, settingsRepository, contentManager, userPrefs);
    }

    /** One episode row of the player's list. */
    public static class ResumeCallbackHost extends StreamSourceDialog.ResumeCallbackHost {
        public final AdController controller;

        public ResumeCallbackHost(AdController controller, @NonNull DownloadItemBindingBase binding) {
            super(controller, binding);
            this.controller = controller;
        }
    }
}
