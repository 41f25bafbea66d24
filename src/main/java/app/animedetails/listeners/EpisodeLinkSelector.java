package app.animedetails.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import app.extractor.VideoUrlResolver;
import episodes.EpisodeModel;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import quality.QualityOption;

/**
 * The part of the anime's episode list that takes an episode's links to the download queue: the
 * link pickers, the host resolver callbacks, the interstitial shown around them, and the row
 * holder's rewarded play. EpisodeAdapter is the list itself.
 */
public abstract class EpisodeLinkSelector<VH extends EpisodeLinkSelector.OptionBinding> extends PagedListAdapter<MediaItem2, VH> {

    /** The screen the list is shown on. */
    public final Context context;
    /** The stored app settings (download type, ad units). */
    public final SettingsRepository preferences;
    /** The anime whose episodes are listed. */
    public final Media media;
    /** The resolver of the last host link picked; replaced on each pick. */
    public VideoUrlResolver resolver;
    /** The AdMob interstitial loaded for the next link action, or null. */
    public InterstitialAd interstitialAd;

    protected EpisodeLinkSelector(@NonNull DiffUtil.ItemCallback<MediaItem2> diff, Context context,
                                  SettingsRepository preferences, Media media) {
        super(diff);
        this.context = context;
        this.preferences = preferences;
        this.media = media;
    }

    /** Downloads an episode's link, picked from its streams (download type 1). */
    public final void playStream(MediaItem2 episode, String url, EpisodeModel link) {
        EpisodeAdapter.addDownload((EpisodeAdapter) this, episode, url);
    }

    /** Downloads an episode's link as it is (any other download type). */
    public final void playDirect(MediaItem2 episode, String url, EpisodeModel link) {
        EpisodeAdapter.addDownload((EpisodeAdapter) this, episode, url);
    }

    /** Loads the AdMob interstitial of the settings, when one is set. */
    public final void loadInterstitial() {
        String unitId = preferences.getSettings().getAdmobInterstitialUnitId();
        if (unitId == null || unitId.isEmpty()) {
            return;
        }
        InterstitialAd.load(context, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    /** What a rewarded offer does when the user chose the download: the episode downloads. */
    public static void playFallback(EpisodeLinkSelector selector, MediaItem2 item) {
        EpisodeAdapter.downloadEpisode((EpisodeAdapter) selector, item);
    }

    /** Shows the qualities a host link resolved to; the picked one goes to pick. */
    static void pickQuality(Context context, ArrayList<QualityOption> qualities, android.content.DialogInterface.OnClickListener pick) {
        CharSequence[] names = new CharSequence[qualities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = qualities.get(i).label != null ? qualities.get(i).label : qualities.get(i).quality;
        }
        new AlertDialog.Builder(context).setTitle(R.string.select_qualities).setItems(names, pick).show();
    }

    /** One episode row. */
    public abstract static class OptionBinding extends RecyclerView.ViewHolder {
        /** The list the row belongs to. */
        public final EpisodeLinkSelector outer;

        protected OptionBinding(EpisodeLinkSelector outer, @NonNull View itemView) {
            super(itemView);
            this.outer = outer;
        }

        /** Plays the episode after its rewarded ad. */
        public abstract void playRewarded(MediaItem2 episode, int position);
    }

    /** A resolved host link of download type 1: its quality goes to playStream. */
    public static final class PlayStreamCallback implements VideoUrlResolver.ResolverCallback {
        public final EpisodeLinkSelector owner;
        public final MediaItem2 episode;
        public final List links;
        public final int index;

        public PlayStreamCallback(EpisodeLinkSelector owner, MediaItem2 episode, List links, int index) {
            this.owner = owner;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            if (multipleQualities) {
                pickQuality(owner.context, qualities, new SourceChoiceClickListener(this, episode, qualities, links, index));
            } else {
                owner.playStream(episode, qualities.get(0).url, (EpisodeModel) links.get(index));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(owner.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /** A resolved host link of any other download type: its quality goes to playDirect. */
    public static final class PlayDirectCallback implements VideoUrlResolver.ResolverCallback {
        public final EpisodeLinkSelector owner;
        public final MediaItem2 episode;
        public final List links;
        public final int index;

        public PlayDirectCallback(EpisodeLinkSelector owner, MediaItem2 episode, List links, int index) {
            this.owner = owner;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onResult(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            if (multipleQualities) {
                pickQuality(owner.context, qualities, (dialog, which) ->
                        owner.playDirect(episode, qualities.get(which).url, (EpisodeModel) links.get(index)));
            } else {
                owner.playDirect(episode, qualities.get(0).url, (EpisodeModel) links.get(index));
            }
        }

        @Override
        public void onError() {
            Toast.makeText(owner.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }
}
