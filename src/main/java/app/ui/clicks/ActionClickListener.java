package app.ui.clicks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obdaza.ui.settings.SettingsActivity;

import app.episode.actions.EpisodeDetailsActivity2;

/**
 * Clicks of the episode details list's dialogs; kind 3 is "go pro" of the subscribe dialog: the
 * settings screen (where plans are bought) opens and the dialog closes.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Dialog dialog;

    public ActionClickListener(int kind, Object target, Dialog dialog) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = ((EpisodeDetailsActivity2.EpisodeActions) target).activity.context;
        context.startActivity(new Intent(context, SettingsActivity.class));
        dialog.dismiss();
    }
}
