/*
 * Decides what a tap on the play control does for one media item on the streaming details screen.
 * It checks a series of gates in a fixed order: a Wi-Fi-only preference, the premium path, a
 * bottom webview dialog with a countdown timer, a subscribe dialog, and finally a plain play
 * through handleMediaClick. Every branch returns, so each tap produces exactly one outcome.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import dialogs.DialogWindowUtils;

import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class PlayClickListener implements View.OnClickListener
{
    public final StreamingetailsActivity activity;
    public final Media media;

    public PlayClickListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onClick(final View view) {
        final StreamingetailsActivity activity = this.activity;
        // The Wi-Fi gate comes first, so with wifi_check on and no Wi-Fi connection none of the
        // later branches run; the preference defaults to false.
        if (activity.preferences.getBoolean("wifi_check", false) && DeviceIdHelper.isNotOnWifi(activity)) {
            DialogHelper.showWifiDialog(activity);
            return;
        }
        final Media movie = this.media;
        if (movie.getPremium() == 1 && iv_2.b(activity.userSession) == 1) {
            activity.adManager.getToken();
            activity.handleMediaClick(movie);
            return;
        }
        if (activity.settingsManager.getSettings().getShowWebviewDialog() == 1) {
            final Dialog dialog = new Dialog(activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            final WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            activity.countDownTimer = new StreamingetailsActivity$6(dialog, movie, activity).start();
            dialog.show();
            // The attributes are applied after show, so the full-size bottom layout takes effect
            // on the shown window.
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Premium media never reaches the subscribe dialog: for example, premium 1 with iv_2.b
        // returning 0 fails both premium checks and plays through handleMediaClick when the
        // webview dialog is off.
        if (activity.settingsManager.getSettings().getShowSubscribeDialog() == 1 && movie.getPremium() != 1 && iv_2.b(activity.userSession) == 0) {
            activity.showSubscribeDialog(movie);
            return;
        }
        activity.handleMediaClick(movie);
    }
}
