package app.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.CastSession;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;

import app.databinding.MediaItemBaseBinding;
import prefs.SettingsRepository;
import responses.CommentsResponse;

/**
 * The watched-history row (the EpisodeAdapter row) as its server and quality dialogs see it: a
 * cell's picks play a movie or an episode of the entry, on the device or on the cast device, and
 * links that need it are extracted first with the row's VideoExtractor.
 */
public class MediaStreamAdapter extends EpisodeAdapter {
    public prefs.SettingsManager settingsManager;
    /** The app settings a picked stream is played with, as the player sheet's listeners read them. */
    public final SettingsRepository adapter;
    /** The extractor of the last server pick (each pick that needs one builds its own). */
    public extractor.VideoExtractor videoExtractor;

    public MediaStreamAdapter(Context context, SettingsRepository settings, repository.MediaRepository repository, Fragment homeFragment) {
        super(context, settings, settings, repository.preferences, homeFragment);
        this.settingsManager = new prefs.SettingsManager();
        settingsManager.apiService = settings;
        this.adapter = settings;
        this.animeRepository = repository;
    }

    /** A watched entry's cell. */
    public static class ViewHolder extends EpisodeAdapter.StreamActionHandler {
        public final MediaStreamAdapter this$0;

        public ViewHolder(MediaStreamAdapter adapter, @NonNull MediaItemBaseBinding binding) {
            super(adapter, binding);
            this.this$0 = adapter;
        }

        /** Plays url, a link of the movie, in the app's player for the history entry. */
        public static void playMedia(ViewHolder holder, Media media, int index, History history, String url) {
            StreamResolver.ResolverListener.playMedia(holder, media, index, history, url);
        }

        /** Plays url, a link of the episode, in the app's player for the history entry. */
        public static void playEpisode(ViewHolder holder, CommentsResponse source, History history, int index, String url) {
            StreamResolver.ResolverListener.playEpisode(holder, source, history, index, url);
        }

        /** Sends url of the movie to the connected cast device. */
        public static void castStream(ViewHolder holder, CastSession session, String url, Media media) {
            StreamResolver.ResolverListener.castMedia(holder, session, url, media);
        }

        /** The server pick of a movie entry. */
        public static class MediaHandler extends handlers.StreamHandler {
            public MediaHandler(ViewHolder holder, History history) {
                super(holder, history);
            }
        }

        /**
         * A pending action of a watched entry's cell (StreamResolver's Host is one): this$1 is the
         * cell when the row is a MediaStreamAdapter, else null.
         */
        public static class EpisodeHandler extends streams.Observer {
            public final ViewHolder this$1;

            public EpisodeHandler(EpisodeAdapter.StreamActionHandler handler) {
                super(handler);
                this.this$1 = handler instanceof ViewHolder ? (ViewHolder) handler : null;
            }
        }
    }
}
