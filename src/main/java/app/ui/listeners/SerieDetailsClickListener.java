/*
 * Handles two unrelated click actions, selected by kind. Kind 0 decides whether a series entry may
 * play. It weighs the media's premium value, the settings' watch-ads-to-unlock flag and the result
 * of iv_2.b for the user config. It then loads the media sources, shows a subscribe dialog (go
 * pro, watch an ad, close), or shows the premium dialog. Any other kind starts a download of a
 * DownloadInfo2 from its own url and dismisses the dialog held in the third slot.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.iv_2;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import downloads.DownloadInfo2;
import app.ads2.DialogHelper;
import dialogs.DialogWindowUtils;
import ui.media.DownloadsAdapter;
import dialogs.DialogBackground;
import android.graphics.Color;
import android.view.Gravity;

public final class SerieDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;
    public final Object media;
    public final Object history;

    public SerieDetailsClickListener(Object activity, Object media, Object history, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(View view) {
        Object history = this.history;
        Object media = this.media;
        Object activity = this.activity;
        switch (kind) {
            case 0:
                int i = SerieDetailsActivity.instanceCount;
                SerieDetailsActivity serieDetails = (SerieDetailsActivity) activity;
                serieDetails.getClass();
                Media mediaItem = (Media) media;
                int type = mediaItem.getPremium();
                History historyItem = (History) history;
                // The checks run in order. Premium 1 with iv_2.b 1 refreshes appSettings, then
                // loads. Premium 0, unlock 1, iv_2.b 0 shows the subscribe dialog. Premium 0 with
                // unlock 0 loads. Premium 0 with iv_2.b 1 loads. Premium 1 with iv_2.b 0 falls
                // through to the premium dialog.
                if (type == 1 && iv_2.b(serieDetails.userConfig) == 1) {
                    serieDetails.appSettings.refresh();
                    serieDetails.loadMediaSources(historyItem, mediaItem);
                    break;
                } else if (serieDetails.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && iv_2.b(serieDetails.userConfig) == 0) {
                    Dialog dialog = new Dialog(serieDetails);
                    // Feature 1 is Window.FEATURE_NO_TITLE, the same feature
                    // QualitySelectionCallback asks for.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Back presses and outside taps do not close this dialog, so bt_close and the
                    // two actions are the only controls it offers.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = DialogBackground.paint(dialog.getWindow(), Color.TRANSPARENT);
                    DialogWindowUtils.copyWindowAttributes(dialog, params);
                    params.gravity = Gravity.BOTTOM;
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.MATCH_PARENT;
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new SettingsNavClickListener(serieDetails, dialog));
                    dialog.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new RewardAdClickListener(serieDetails, historyItem, mediaItem, dialog, 0));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 1));
                    dialog.show();
                    // The layout params are applied after show().
                    dialog.getWindow().setAttributes(params);
                    break;
                } else if (serieDetails.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                    serieDetails.loadMediaSources(historyItem, mediaItem);
                    break;
                } else if (iv_2.b(serieDetails.userConfig) == 1 && mediaItem.getPremium() == 0) {
                    serieDetails.loadMediaSources(historyItem, mediaItem);
                    break;
                } else {
                    DialogHelper.showPremiumDialog(serieDetails);
                    break;
                }
            default:
                DownloadsAdapter.DownloadViewHolder holder = (DownloadsAdapter.DownloadViewHolder) activity;
                holder.getClass();
                DownloadInfo2 download = (DownloadInfo2) media;
                // The download uses the url stored in the item itself; the dialog passed in the
                // third slot is dismissed afterwards.
                holder.startDownload(download, download.getUrl());
                ((Dialog) history).dismiss();
                break;
        }
    }
}
