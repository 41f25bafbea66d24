/*
 * Click listener with four actions selected by type, each casting target and data to what that
 * action expects. A type of 0 forwards an event code, the utils instance and the view to
 * PYPLCheckoutUtils.f. A type of 1 opens settings from the episode adapter's context and dismisses
 * a dialog, and 2 dismisses a snackbar, opens login and finishes the anime screen. Any other value
 * opens series details for a Media.
 */
package com.paypal.pyplcheckout.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.login.LoginActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

import app.dialog.EpisodeAdapter;

import app.episode.actions.MediaAdapter;

public final class h_2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object data;

    public h_2(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                PYPLCheckoutUtils.f((PEnums.EventCode) target, (PYPLCheckoutUtils) data, view);
                break;
            case 1:
                // The handler passed as target exposes its adapter, whose context launches the
                // settings screen.
                EpisodeAdapter adapter = ((EpisodeAdapter.StreamActionHandler) target).adapter;
                adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            case 2:
                int i = AnimeDetailsActivity.DEFAULT_VALUE;
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                ((Snackbar) data).dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing after starting login removes this screen from the back stack, so
                // pressing back from login does not return to it.
                activity.finish();
                break;
            default:
                MediaAdapter mediaAdapter = (MediaAdapter) target;
                Context context = mediaAdapter.context;
                Intent intent = new Intent(context, SerieDetailsActivity.class);
                // Any reader must use the key "movie" to get the Media back.
                intent.putExtra("movie", (Media) data);
                context.startActivity(intent);
                break;
        }
    }
}
