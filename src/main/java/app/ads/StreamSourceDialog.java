package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.obdaza.R;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DownloadItemBindingBase;
import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import playback.PlaybackRequest;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import quality.QualityOption;

/**
 * The episodes a user picks a video source from, each row unlocked by an interstitial of the
 * network the settings name (AdSourceClickListener): once the ad closes, the row's episode plays
 * from the source the user picks.
 */
public class StreamSourceDialog {
    public final Context context;
    public final SettingsRepository settingsRepository;
    public final SettingsRepository settings;
    /** The signed-in user's account (a login may be required to watch). */
    public final ContentManager contentManager;
    /** The user's plan: premium rows play without an ad. */
    public final UserPrefs userPrefs;
    /** The AppLovin MAX interstitial shared by the rows; reloaded after each showing. */
    public MaxInterstitialAd maxInterstitialAd;

    public StreamSourceDialog(Context context, SettingsRepository settingsRepository, ContentManager contentManager, UserPrefs userPrefs) {
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.settings = settingsRepository;
        this.contentManager = contentManager;
        this.userPrefs = userPrefs;
        String unitId = settingsRepository.getSettings().getApplovinInterstitialUnitId();
        if (unitId != null && context instanceof Activity) {
            this.maxInterstitialAd = new MaxInterstitialAd(unitId, (Activity) context);
            this.maxInterstitialAd.loadAd();
        }
    }

    /** One episode row. */
    public static class ResumeCallbackHost extends RecyclerView.ViewHolder implements QualitySelector.Listener {
        /** The request code of the last ad-gated play (0: none asked for a result). */
        public static int requestCode;
        /** The state Appodeal's initialization left (0: not reported). */
        public static int adState;

        public final StreamSourceDialog outer;
        public final StreamSourceDialog adapter;
        public final StreamSourceDialog owner;
        public final StreamSourceDialog source;
        public final StreamSourceDialog host;
        public final DownloadItemBindingBase binding;

        public ResumeCallbackHost(StreamSourceDialog outer, @NonNull DownloadItemBindingBase binding) {
            super(binding.getRoot());
            this.outer = outer;
            this.adapter = outer;
            this.owner = outer;
            this.source = outer;
            this.host = outer;
            this.binding = binding;
        }

        /**
         * The ad closed: the episode plays. With several videos the user picks the source first
         * (SourceSelectDialogListener); with one it is taken at once.
         */
        public void playStream(MediaItem2 stream, int position, Context context) {
            List<EpisodeModel> videos = stream.getVideos();
            if (videos == null || videos.isEmpty()) {
                Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                return;
            }
            SourceSelectDialogListener listener = new SourceSelectDialogListener(position, context, this, stream);
            if (videos.size() == 1) {
                listener.onClick(null, 0);
                return;
            }
            String[] names = new String[videos.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setCancelable(true)
                    .setItems(names, listener)
                    .show();
        }

        public void playMedia(MediaItem2 stream, int position, Context context) {
            playStream(stream, position, context);
        }

        public void playEpisode(MediaItem2 stream, int position, Context context) {
            playStream(stream, position, context);
        }

        public void startStream(MediaItem2 stream, int position, Context context) {
            playStream(stream, position, context);
        }

        public void playServer(int index, String url, MediaItem2 episode, EpisodeModel video) {
            startPlayer(index, url, episode, video);
        }

        public void onResolved(int index, String url, MediaItem2 episode, EpisodeModel video) {
            startPlayer(index, url, episode, video);
        }

        @Override
        public void onSelected(int index, String url, MediaItem2 episode, EpisodeModel video) {
            startPlayer(index, url, episode, video);
        }

        /** Opens the player on the stream url of the episode's picked video. */
        public void startPlayer(int index, String url, MediaItem2 episode, EpisodeModel video) {
            Integer episodeId = episode.getId();
            Intent intent = new Intent(outer.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(
                    String.valueOf(episodeId), null, episode.getName(), "1", episode.getName(), url, episode.getStillPath(), null,
                    episode.getEpisodeNumber(), null, String.valueOf(episodeId), null,
                    episode.getName(), null, null, String.valueOf(episodeId), 0,
                    0, episode.getStillPath(), null, episode.getSkipRecap(), episode.getSkipIntro(),
                    null, video.getServer(), 0f, video.getQuality(), null, 0));
            outer.context.startActivity(intent);
        }

        /** Receives the links the resolver found for the picked video and plays the first. */
        public static class ResolverListener implements VideoUrlResolver.ResolverCallback {
            public final ResumeCallbackHost host;
            public final Context context;
            public final MediaItem2 media;
            public final int index;
            public final int which;

            public ResolverListener(ResumeCallbackHost host, Context context, MediaItem2 media, int index, int which) {
                this.host = host;
                this.context = context;
                this.media = media;
                this.index = index;
                this.which = which;
            }

            @Override
            public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                host.startPlayer(index, qualities.get(0).url, media, media.getVideos().get(which));
            }

            @Override
            public void onError() {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
