package app.episode.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.featureds.Featured;
import com.obdaza.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import adapters.MediaActions;
import app.databinding.FeaturedMovieBinding;
import app.extractor.VideoUrlResolver;
import downloads.DownloadInfo2;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import playback.PlaybackRequest;
import quality.QualityOption;
import cast.CastSessions;

/**
 * One page of the home featured slider (FeaturedAdapter.FeaturedHolder is the adapter's own
 * subclass): the featured title with its play, trailer and "my list" buttons. A play goes through
 * the rewarded or interstitial ad the settings ask for, then opens (or plays) the title.
 */
public class FeaturedHolder extends RecyclerView.ViewHolder {
    public final FeaturedAdapter adapter;
    public final FeaturedAdapter outer;
    public final FeaturedAdapter owner;
    public final FeaturedAdapter this$0;
    /** The adapter again, under the name the details-flow observers use (holder.activity). */
    public final FeaturedAdapter activity;
    /** The play mode the details-flow countdown reads before playing (0: the app's player). */
    public static int mode;
    /** The page's views when inflated from featured_movie; null for the plain poster cell. */
    public final FeaturedMovieBinding binding;
    /** The featured item the page shows, and the title it stands for once loaded. */
    public Featured featured;
    public Media media;

    public FeaturedHolder(FeaturedAdapter adapter, @NonNull View itemView, FeaturedMovieBinding binding) {
        super(itemView);
        this.adapter = adapter;
        this.outer = adapter;
        this.owner = adapter;
        this.this$0 = adapter;
        this.activity = adapter;
        this.binding = binding;
    }

    Context context() {
        return adapter.context != null ? adapter.context : itemView.getContext();
    }

    /** Opens the details screen of the title, of the given type. */
    void openTitle(Media media, String type) {
        if (media == null) return;
        MediaActions.openDetails(context(), media.getId(), type, media.getTitle(), media.getPosterPath());
    }

    public void openMovie(Media media) { openTitle(media, "movie"); }
    public void openSerie(Media media) { openTitle(media, "serie"); }
    public void openAnime(Media media) { openTitle(media, "anime"); }
    public void openStreaming(Media media) { openTitle(media, "streaming"); }

    /** After an interstitial: the same openings. */
    public void playMovie(Media media) { openMovie(media); }
    public void playSerie(Media media) { openSerie(media); }
    public void playAnime(Media media) { openAnime(media); }
    public void playStreaming(Media media) { openStreaming(media); }

    /** After an Appodeal reward: the same openings. */
    public void onLoadMovie(Media media) { openMovie(media); }
    public void onLoadSerie(Media media) { openSerie(media); }
    public void onLoadAnime(Media media) { openAnime(media); }
    public void onLoadStreaming(Media media) { openStreaming(media); }

    /** The rewarded ad closed: the page's featured title opens. */
    public void continueAfterAd() {
        if (featured != null) {
            String type = featured.getType() == null ? null : featured.getType().toLowerCase(java.util.Locale.ROOT);
            MediaActions.openDetails(context(), String.valueOf(featured.getItemId()), type, featured.getTitle(), featured.getPosterPath());
        }
    }

    /** Opens an embedded (web) stream link. */
    public void openEmbed(String url) {
        Intent intent = new Intent(context(), EmbedActivity.class);
        intent.putExtra("link", url);
        context().startActivity(intent);
    }

    /** Plays one server's link of a streaming title in the app's player. */
    public void showStreamDialog(Media media, String link, String server, DownloadInfo2 video) {
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, null, "streaming", media.getTitle(), link,
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null,
                null, 0, 0, null, null, 0.0F, null, null, 0);
        adapter.playbackRequest = request;
        Intent intent = new Intent(context(), com.obdaza.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        context().startActivity(intent);
    }

    /** Sends a streaming title's link to the connected cast device. */
    public void startCasting(Media media, String url) {
        CastSession session = com.google.android.gms.cast.framework.CastContext.getSharedInstance(context()).getSessionManager().getCurrentCastSession();
        if (session == null || session.getRemoteMediaClient() == null) return;
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, media.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
    }

    /** Plays a movie's first video in the app's player, or offers its servers (StreamOptionClickListener) when the settings ask. */
    public void startPlayback(Media media) {
        if (media.getVideos() == null || media.getVideos().isEmpty()) return;
        if (adapter.settings.getSettings().getServerDialogSelection() == 1) {
            new androidx.appcompat.app.AlertDialog.Builder(context(), com.obdaza.R.style.MyAlertDialogTheme).setTitle(com.obdaza.R.string.source_quality)
                    .setItems(media.getVideos().stream().map(DownloadInfo2::getServer).toArray(String[]::new),
                            new StreamOptionClickListener((FeaturedAdapter.FeaturedHolder) this, media, CastSessions.current(context()))).show();
            return;
        }
        DownloadInfo2 video = media.getVideos().get(0);
        loadSource(this, media, video.getUrl(), video.getServerId(), 0);
    }

    /** Plays a serie's first episode (first season) from its first video. */
    public void playMedia(Media media) {
        MediaItem2 episode = media.getSeasons().get(0).getEpisodes().get(0);
        EpisodeModel video = episode.getVideos().get(0);
        playSourceLink(this, video.getLink(), episode, media, video);
    }

    /** Sends the picked link of a serie's episode to the given cast session. */
    public void startCasting(MediaItem2 episode, CastSession session, String url, Media media) {
        if (session == null || session.getRemoteMediaClient() == null) return;
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, episode.getEpisodeName() != null ? episode.getEpisodeName() : media.getTitle());
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
    }

    /**
     * Offers a subscription, or a rewarded ad of the default network that, once watched, opens the
     * title by its type ("movie", "serie", "anime", "streaming").
     */
    public static void showSubscribeDialog(Media media, String type, FeaturedAdapter.FeaturedHolder holder) {
        Context context = holder.context();
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(com.obdaza.R.layout.dialog_subscribe);
        dialog.setCancelable(false);
        dialog.findViewById(com.obdaza.R.id.text_view_go_pro).setOnClickListener(v -> {
            context.startActivity(new Intent(context, com.obdaza.ui.settings.SettingsActivity.class));
            dialog.dismiss();
        });
        dialog.findViewById(com.obdaza.R.id.view_watch_ads_to_play).setOnClickListener(
                new app.ui.listeners.ActionClickListener2(holder, type, media, dialog, 2));
        dialog.findViewById(com.obdaza.R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Plays the picked source link of a serie's first episode. */
    public static void playSourceLink(FeaturedHolder holder, String url, MediaItem2 episode, Media media, EpisodeModel video) {
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, media.getTmdbId(), "serie", media.getTitle(), url,
                media.getPosterPath(), null, null, null, null, null, episode.getEpisodeName(), null, null, null, null, 0, null,
                null, 0, 0, null, null, 0.0F, null, null, 0);
        holder.adapter.playbackRequest = request;
        Intent intent = new Intent(holder.context(), com.obdaza.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        holder.context().startActivity(intent);
    }

    /** Plays the picked source (url, with its quality label) of the title in the app's player. */
    public static void loadSource(FeaturedHolder holder, Media media, String url, String label, int position) {
        PlaybackRequest request = PlaybackRequest.create(media.getId(), null, media.getTmdbId(), "movie", media.getTitle(), url,
                media.getPosterPath(), null, null, null, null, null, null, null, null, null, null, 0, null,
                null, 0, 0, null, null, 0.0F, label, null, 0);
        holder.adapter.playbackRequest = request;
        Intent intent = new Intent(holder.context(), com.obdaza.ui.player.activities.EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("movie", media);
        holder.context().startActivity(intent);
    }

    /** A pending action of the page (a source, quality or server pick, a watchlist change). */
    public static class PageAction {
        public final FeaturedAdapter.FeaturedHolder actions;
        public final FeaturedAdapter.FeaturedHolder featuredHolder;
        public final FeaturedAdapter.FeaturedHolder parent;
        public final FeaturedAdapter.FeaturedHolder outer;
        public final FeaturedAdapter.FeaturedHolder inner;
        public final FeaturedAdapter.FeaturedHolder this$1;
        public final FeaturedAdapter.FeaturedHolder holder;
        public final FeaturedAdapter.FeaturedHolder featured;
        public final FeaturedAdapter.FeaturedHolder val$d;
        /** The featured item the action is for. */
        public final Featured item;
        public Media media;

        public PageAction(FeaturedAdapter.FeaturedHolder holder, Media media) {
            this.featuredHolder = holder;
            this.actions = holder;
            this.parent = holder;
            this.outer = holder;
            this.inner = holder;
            this.this$1 = holder;
            this.holder = holder;
            this.featured = holder;
            this.val$d = holder;
            this.item = holder.featured;
            this.media = media;
        }
    }

    public static class SourceAction extends StreamLinkCallback {
        public SourceAction(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    /** The source dialog of a page; its buttons take it as the page's source options. */
    public static class MediaSourceDialogHolder extends MediaSourceOptionHolder {
        public MediaSourceDialogHolder(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    public static class MediaSourceOptionHolder extends PageAction {
        public MediaSourceOptionHolder(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    /** A source pick of the page, under the name the stream-select listener uses. */
    public static class Holder extends PageAction {
        public Holder(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    public static class ItemHandler extends PageAction {
        public ItemHandler(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    public static class WatchlistAction extends PageAction {
        public WatchlistAction(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    public static class FeaturedHolderItem extends PageAction {
        public FeaturedHolderItem(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }
    }

    /** Receives the links of a trailer or stream once resolved, and plays the first one. */
    public static class StreamLinkCallback extends PageAction implements VideoUrlResolver.ResolverCallback {
        public StreamLinkCallback(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }

        @Override
        public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            featuredHolder.showStreamDialog(media, qualities.get(0).url, null, null);
        }

        @Override
        public void onError() {
            android.widget.Toast.makeText(featuredHolder.context(), "Error", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The quality list of a trailer: the picked quality plays. */
    public static class QualityListener extends StreamLinkCallback implements DialogInterface.OnClickListener {
        public ArrayList<QualityOption> qualities = new ArrayList<>();

        public QualityListener(FeaturedAdapter.FeaturedHolder holder, Media media) { super(holder, media); }

        @Override
        public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            this.qualities = qualities;
            if (!multipleQualities) {
                super.onResult(qualities, multipleQualities);
                return;
            }
            // Several qualities: the user picks one, and onClick plays it.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) labels[i] = qualities.get(i).label;
            new androidx.appcompat.app.AlertDialog.Builder(featuredHolder.context(), com.obdaza.R.style.MyAlertDialogTheme)
                    .setTitle(com.obdaza.R.string.select_qualities).setCancelable(true).setItems(labels, this).show();
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            featuredHolder.showStreamDialog(media, qualities.get(which).url, null, null);
        }
    }
}
