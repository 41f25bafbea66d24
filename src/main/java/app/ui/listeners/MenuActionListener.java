/*
 * Handles three menu clicks chosen by kind: kind 0 starts a download of a series media, kind 1
 * plays a track depending on settings and an access check, and any other kind deletes an anime
 * from history. Target and payload are cast per case, so their types must match the kind.
 */
package app.ui.listeners;

import android.view.View;

import com.applovin.impl.iv_2;
import com.obdaza.data.local.entity.Animes;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;
import history.AnimeHistoryAdapter;
import history.HistoryRemoveObserver;
import media.Track;
import player.TrackAdapter;

public final class MenuActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public MenuActionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                int handler = SerieDetailsActivity.mHandler;
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                serieDetailsActivity.getClass();
                Media media = (Media) payload;
                String link = media.getLink();
                String server = media.getServer();
                String embed = media.getEmbed();
                String hosts = media.getHosts();
                // When the wifi_check preference is on (default off) and the device is off Wi-Fi,
                // a dialog is shown instead of downloading; otherwise the media's link, server,
                // embed and hosts go to startDownload.
                if (serieDetailsActivity.preferences.getBoolean("wifi_check", false) && DeviceIdHelper.isNotOnWifi(serieDetailsActivity)) {
                    DialogHelper.showWifiDialog(serieDetailsActivity);
                    return;
                } else {
                    AppUtils.startDownload(serieDetailsActivity, link, server, embed, serieDetailsActivity.settingsProvider, hosts);
                    return;
                }
            case 1:
                TrackAdapter trackAdapter = (TrackAdapter) target;
                // When iv_2.b returns 1, the ads manager is loaded before the track plays.
                if (iv_2.b(trackAdapter.authManager) == 1) {
                    trackAdapter.adsManager.load();
                    trackAdapter.playTrack((Track) payload);
                    return;
                } else if (trackAdapter.settingsManager.getSettings().getTrackAccessMode() != 1 || iv_2.b(trackAdapter.authManager) != 0) {
                    if (trackAdapter.settingsManager.getSettings().getTrackAccessMode() == 0 && iv_2.b(trackAdapter.authManager) == 0) {
                        trackAdapter.playTrack((Track) payload);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                AnimeHistoryAdapter.HistoryViewHolder holder = (AnimeHistoryAdapter.HistoryViewHolder) target;
                // The deletion runs on the io scheduler, and HistoryRemoveObserver receives the
                // outcome on the main thread together with the view holder.
                holder.owner.historyRepository.deleteAnimeHistory(((Animes) payload).getId()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new HistoryRemoveObserver(holder));
                return;
        }
    }
}
