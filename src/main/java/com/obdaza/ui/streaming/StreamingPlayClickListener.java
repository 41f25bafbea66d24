/*
 * Handles a play click for two screens chosen by action. With 0 it plays a server link from the
 * streaming details screen. Any other value runs the anime episode flow, which uses the media's
 * premium flag, the watch-ads-to-unlock setting and the value iv_2.b returns for the activity's ad
 * config to decide among fetching episode sources, showing an unlock dialog and showing the
 * premium dialog. Data and extra are a String and a Dialog for action 0, and a Media and a History
 * otherwise.
 */
package com.obdaza.ui.streaming;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.listeners.AdRewardClickListener;
import app.ui.listeners.DetailsDismissListener;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import dialogs.DialogWindowUtils;

import app.ads.DetailsClickListener;

import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import dialogs.DialogBackground;
import android.graphics.Color;

public final class StreamingPlayClickListener implements View.OnClickListener {
    public final int action;
    public final AppCompatActivity activity;
    public final Object data;
    public final Object extra;

    public StreamingPlayClickListener(AppCompatActivity activity, Object data, Object extra, int action) {
        this.action = action;
        this.activity = activity;
        this.data = data;
        this.extra = extra;
    }

    @Override
    final public void onClick(View v) {
        if (action == 0) {
            StreamingetailsActivity streamingActivity = (StreamingetailsActivity) activity;
            // No source is passed here, unlike the source-specific listener.
            AppUtils.playWithServer(streamingActivity, (String) data, streamingActivity.media, null);
            ((Dialog) extra).hide();

        } else {
            AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) activity;

            Media media = (Media) data;
            History historyModel = (History) extra;

            // Premium 1 with iv_2.b equal to 1 goes straight to fetching; interstitialHelper.get()
            // is called first.
            if (media.getPremium() == 1 && iv_2.b(animeActivity.adConfig) == 1) {
                animeActivity.interstitialHelper.get();
                animeActivity.fetchEpisodeSources(historyModel, media);
            } else if (animeActivity.appSettings.get().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && iv_2.b(animeActivity.adConfig) == 0) {
                final Dialog dialog = new Dialog(animeActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                // Not cancelable, so back presses and outside touches do not close it.
                dialog.setCancelable(false);

                // The params are prepared before show but applied to the window only by
                // setAttributes after show.
                WindowManager.LayoutParams layoutParams = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                DialogWindowUtils.copyWindowAttributes(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                // The three buttons get other listeners with action codes 1, 2 and 2, along with
                // this activity, dialog, media and history where needed.
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(1, animeActivity, dialog));
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdRewardClickListener(animeActivity, historyModel, media, dialog, 2));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDismissListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (animeActivity.appSettings.get().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
                animeActivity.fetchEpisodeSources(historyModel, media);
            } else if (iv_2.b(animeActivity.adConfig) == 1 && media.getPremium() == 0) {
                animeActivity.fetchEpisodeSources(historyModel, media);
            } else {
                DialogHelper.showPremiumDialog(animeActivity);
            }
        }
    }
}
