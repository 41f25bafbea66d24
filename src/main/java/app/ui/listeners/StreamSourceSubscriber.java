/*
 * Turns the response of a stream request into playback on the series details screen. Every path
 * uses the first media item of the response. With a server dialog setting of 1, its videos are
 * listed for the user to pick. Otherwise its first video is opened in an embed screen, resolved
 * into qualities, cast, or played locally. castStream builds cast media info and offers
 * add-to-queue choices through a popup menu instead of loading the stream at once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.obdaza.R;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import cast.CastQueueController;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import timber.log.Timber;
import androidx.appcompat.widget.PopupMenu;
import app.extractor.VideoUrlResolver;
import responses.CommentsResponse;

public final class StreamSourceSubscriber implements io.reactivex.rxjava3.core.Observer {

    public final SerieDetailsActivity activity;

    /**
     * History and media are passed unchanged to whichever listener or player finally starts
     * playback.
     */
    public final History history;

    public final Media media;

    public StreamSourceSubscriber(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) { }

    @Override
    public final void onNext(@NotNull Object obj) {
        CommentsResponse response = (CommentsResponse) obj;
        SerieDetailsActivity activity = this.activity;
        // A value of 1 lets the user choose among all videos; other values pick the first video
        // automatically.
        int playerChoice = activity.settingsProvider.getSettings().getServerDialog();
        Media media = this.media;
        History history = this.history;
        if (playerChoice == 1) {
            // Each entry reads "server - label", so a video with server S1 and label 720p shows as
            // "S1 - 720p". The list order matches the video order the listener indexes.
            String[] items = new String[((MediaItem2) response.getMediaItems().get(0)).getVideos().size()];
            for (int i = 0; i < ((MediaItem2) response.getMediaItems().get(0)).getVideos().size(); i++) {
                StringBuilder item = new StringBuilder();
                item.append(((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(i)).getServer());
                item.append(" - ");
                item.append(((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(i)).getLabel());
                items[i] = item.toString();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(items, new PlayerChoiceClickListener(this, response, history, media));
            builder.show();
        } else if (((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(0)).getEmbed() == 1) {
            Intent intent = new Intent(activity, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(0)).getLink());
            activity.startActivity(intent);
        } else if (((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(0)).getResolvable() == 1) {
            VideoUrlResolver.ResolverCallback callback = new QualityPickerCallback(this, response);
            // The resolver reports back through QualityPickerCallback, which uses this
            // subscriber's activity, history and media.
            VideoUrlResolver resolver = new VideoUrlResolver(activity);
            resolver.listener = callback;
            resolver.resolve(((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(0)).getLink());
        } else {
            Session session = activity.castSession;
            // Local playback happens when the activity has no cast session or its session is
            // disconnected.
            if (session == null || !session.isConnected()) {
                SerieDetailsActivity.openPlayerFromHistory(activity, history, response, media);
            } else {
                castStream(response, ((EpisodeModel) ((MediaItem2) response.getMediaItems().get(0)).getVideos().get(0)).getLink());
            }
        }
    }

    public final void castStream(@NotNull CommentsResponse response, String url) {
        // Per the Cast SDK constants, metadata type 1 is a movie and stream type 1 below is
        // buffered. Both the title and the subtitle carry the media item's title.
        MediaMetadata metadata = new MediaMetadata(1);
        metadata.putString("com.google.android.gms.cast.metadata.TITLE",
                ((MediaItem2) response.getMediaItems().get(0)).getTitle());
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE",
                ((MediaItem2) response.getMediaItems().get(0)).getTitle());
        metadata.addImage(new WebImage(Uri.parse(url)));
        MediaInfo mediaInfo =
                new MediaInfo.Builder(url).setStreamType(1).setMetadata(metadata).build();
        SerieDetailsActivity activity = this.activity;
        // The session is fetched again from the shared cast context rather than from the
        // activity's field. Each missing piece ends the method with only a log line.
        CastSession session =
                CastContext.getSharedInstance(activity).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            Timber.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device");
            return;
        }
        RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            Timber.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient");
            return;
        }
        CastQueueController controller =
                CastQueueController.getInstance(activity);
        PopupMenu popupMenu = new PopupMenu(activity, activity.binding.popupAnchor);
        // A detached controller or an empty queue gets the detached menu; otherwise the menu for
        // adding to an existing queue is used.
        popupMenu.getMenuInflater().inflate(
                controller.detached || controller.queueItems.size() == 0
                        ? R.menu.detached_popup_add_to_queue
                        : R.menu.popup_add_to_queue,
                popupMenu.getMenu());
        // The menu listener receives this subscriber, the built media info and the remote client,
        // so the chosen item can act on this media through the connected client.
        popupMenu.setOnMenuItemClickListener(new CastQueueMenuListener(
                this, mediaInfo, remoteMediaClient, 0));
        popupMenu.show();
    }

    @Override
    public final void onComplete() { }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Failures are only logged; no message reaches the user and no view changes.
        Timber.tag("SerieDetailsActivity").e(th, "Stream request failed");
    }
}
