package app.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.databinding.MediaItemBaseBinding;
import app.extractor.VideoUrlResolver;
import com.obdaza.util.GridItemImageView;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import playback.PlaybackRequest;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import responses.CommentsResponse;

/**
 * The stream-resolving half of the episode rows adapter (EpisodeAdapter extends it): what a row
 * needs to turn a picked server link into playback (the context, the settings, the link resolver,
 * the rewarded ads shown before a locked stream) and the row holder part that starts the player.
 */
public abstract class StreamResolver extends RecyclerView.Adapter<EpisodeAdapter.StreamActionHandler> {
    public Context context;
    public SettingsRepository settings;
    public UserPrefs accountRepository;
    /** The link resolver of the last server pick (each pick builds its own before resolving). */
    public VideoUrlResolver videoResolver;
    public VideoUrlResolver urlResolver;
    /** The AdMob rewarded ad, set by its load callback and cleared once shown. */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    /** Sends the picked link of a source to the connected cast device. */
    public static void castStream(StreamResolver resolver, CommentsResponse source, String url, CastSession session, GridItemImageView cover, History history) {
        if (session == null || session.getRemoteMediaClient() == null) return;
        com.google.android.gms.cast.MediaMetadata metadata = new com.google.android.gms.cast.MediaMetadata(com.google.android.gms.cast.MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, history != null ? history.getTitle() : "");
        com.google.android.gms.cast.MediaInfo info = new com.google.android.gms.cast.MediaInfo.Builder(url)
                .setStreamType(com.google.android.gms.cast.MediaInfo.STREAM_TYPE_BUFFERED).setContentType("video/mp4").setMetadata(metadata).build();
        session.getRemoteMediaClient().queueLoad(new com.google.android.gms.cast.MediaQueueItem[]{new com.google.android.gms.cast.MediaQueueItem.Builder(info).build()}, 0, 0, null);
    }

    /** The row part that plays what its resolver found. */
    public static class ResolverListener extends RecyclerView.ViewHolder {
        public final StreamResolver resolver;
        public final MediaItemBaseBinding binding;

        public ResolverListener(StreamResolver resolver, @NonNull MediaItemBaseBinding binding) {
            super(binding.getRoot());
            this.resolver = resolver;
            this.binding = binding;
        }

        /** Starts the app's player on url for the history entry (the item the row shows). */
        public void startPlayer(History history, String url, int index) {
            Intent intent = new Intent(resolver.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(history.getId(), null, null, history.getType(),
                    history.getTitle(), url, history.getBackdropPath(), null, null, null, null, null,
                    null, null, null, null, null, index, null, null, 0, 0, null, null, 0.0F, null, null, 0));
            resolver.context.startActivity(intent);
        }

        /** A rewarded ad was watched to the end: the stream it stood before plays now. */
        public void continueAfterAd(History history) {
            onRewardCompleted(history);
        }

        public void onRewardCompleted(History history) {
            if (history != null && history.getFilePath() != null) startPlayer(history, history.getFilePath(), 0);
        }

        public static void playStream(ResolverListener listener, CommentsResponse source, History history, int index, String url) {
            listener.startPlayer(history, url, index);
        }

        public static void playSelectedStream(ResolverListener listener, CommentsResponse source, History history, int index, String url) {
            listener.startPlayer(history, url, index);
        }

        public static void playEpisode(ResolverListener listener, CommentsResponse source, History history, int index, String url) {
            listener.startPlayer(history, url, index);
        }

        public static void playEpisodeLink(ResolverListener listener, CommentsResponse source, History history, int index, String url) {
            listener.startPlayer(history, url, index);
        }

        public static void playMovie(ResolverListener listener, Media media, int index, History history, String url) {
            listener.startPlayer(history, url, index);
        }

        public static void playMedia(ResolverListener listener, Media media, int index, History history, String url) {
            listener.startPlayer(history, url, index);
        }

        public static void castMedia(ResolverListener listener, CastSession session, String url, Media media) {
            History history = new History(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(), media.getBackdropPath(), url);
            castStream(listener.resolver, null, url, session, listener.binding.coverImage, history);
        }

        /**
         * A pending action of a row (a details load, a server pick, a quality pick): observes the
         * loaded value and keeps the row and the history entry it acts for.
         */
        public static class Host extends MediaStreamAdapter.ViewHolder.EpisodeHandler implements Observer<Object> {
            public EpisodeAdapter.StreamActionHandler handler;
            public EpisodeAdapter.StreamActionHandler owner;
            public EpisodeAdapter.StreamActionHandler listener;
            public EpisodeAdapter.StreamActionHandler host;
            public EpisodeAdapter.StreamActionHandler parent;
            public EpisodeAdapter outer;
            public History history;
            public Object value;

            public Host(EpisodeAdapter.StreamActionHandler handler, History history) {
                super(handler);
                this.handler = handler;
                this.owner = handler;
                this.listener = handler;
                this.host = handler;
                this.parent = handler;
                this.outer = handler.adapter;
                this.history = history;
            }

            @Override public void onSubscribe(@NonNull Disposable d) { handler.adapter.disposables.add(d); }
            @Override public void onNext(@NonNull Object o) { value = o; }
            @Override public void onError(@NonNull Throwable e) { value = null; }
            @Override public void onComplete() {}
        }

        public static class LinkHost extends app.dialog.LinkHost {
            public LinkHost(EpisodeAdapter.StreamActionHandler handler, History history) { super(handler, history); }
        }

        public static class QualityHost extends EpisodeAdapter.StreamActionHandler.HistoryEntryHolder {
            public QualityHost(EpisodeAdapter.StreamActionHandler handler, History history) { super(handler, history); }
        }

        public static class DetailsBinding extends EpisodeAdapter.StreamActionHandler.DetailsBinding {
            public DetailsBinding(EpisodeAdapter.StreamActionHandler handler, History history) { super(handler, history); }
        }
    }
}
