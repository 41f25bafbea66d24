package app.download.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.local.entity.Download;

import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import playback.PlaybackRequest;
import prefs.SettingsManager;

/**
 * A row of a downloads list. The external-player click listeners reach the screen's settings for
 * the User-Agent they hand on along several paths that all lead to the same settings
 * ({@code adapter.outer.context}, {@code host.outer.mediaProvider}, {@code host.owner.settingsManager},
 * {@code owner.adapter.userAgent}); the row itself plays a finished download in the app's player or
 * queues a new one.
 */
public class DownloadHolder extends RecyclerView.ViewHolder {

    /** The screen behind the list: its settings give the User-Agent sent to external players. */
    public static final class Screen {
        public final SettingsManager context;
        public final SettingsManager mediaProvider;
        public final SettingsManager settingsManager;
        public final SettingsManager userAgent;

        public Screen(SettingsManager settings) {
            this.context = settings;
            this.mediaProvider = settings;
            this.settingsManager = settings;
            this.userAgent = settings;
        }
    }

    /** The list this row belongs to, with the screen that shows it. */
    public static final class ListRef {
        public final Screen outer;
        public final Screen owner;
        public final Screen adapter;

        public ListRef(Screen outer) {
            this.outer = outer;
            this.owner = outer;
            this.adapter = outer;
        }
    }

    public final ListRef adapter;
    public final ListRef host;
    public final ListRef owner;
    /** What the row was bound for (its fragment or item), for listeners that need it. */
    public Object target;

    public DownloadHolder(@NonNull View itemView, SettingsManager settings) {
        super(itemView);
        this.adapter = new ListRef(new Screen(settings));
        this.host = this.adapter;
        this.owner = this.adapter;
    }

    /** Plays the downloaded file of {@code download} in the app's player, under {@code title}. */
    public void performAction(Download download, String title) {
        play(download, title, download.filePath);
    }

    /** Plays {@code url} of {@code download} in the app's player, as a download ("from_download"). */
    void play(Download download, String title, String url) {
        Context context = itemView.getContext();
        PlaybackRequest request = PlaybackRequest.create(download.getId(), null, null, download.getType() != null ? download.getType() : "0",
                title != null ? title : download.getTitle(), url, download.getBackdropPath(), null, null, null, download.getBackdropPath(),
                null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0f, null, null, 0);
        context.startActivity(new Intent(context, EasyPlexMainPlayer.class).putExtra("easyplex_media_key", request).putExtra("from_download", "yes"));
    }

    /** Queues {@code url} with the system download manager, saved under the download's title. */
    public long startDownload(Download download, String url) {
        Context context = itemView.getContext();
        String name = download.getTitle() != null ? download.getTitle() : Uri.parse(url).getLastPathSegment();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (this.adapter.outer.context != null && this.adapter.outer.context.getSettings() != null) {
            String agent = this.adapter.outer.context.getSettings().getUserAgent();
            if (agent != null) {
                request.addRequestHeader("User-Agent", agent);
            }
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
