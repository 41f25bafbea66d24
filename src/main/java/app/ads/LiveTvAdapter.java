/*
 * Shows paged Media items as poster cards and starts live playback for a chosen one. The first
 * bind after the adInitialized flag is cleared loads an interstitial ad for the network named in
 * the app config. Both detach callbacks and startPlayback clear that flag again. Taps go to
 * ViewClickListener, and startPlayback chooses between a quality chooser, the embed activity or a
 * PlaybackRequest sent to the player activity. The choice depends on the player type, the quality
 * mode and the link fields. Both context and player are cast to the main player activity, so the
 * adapter only works hosted there.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppConstants;
import app.ads2.AppUtils;
import app.ads2.DialogHelper;
import androidx.paging.PagedListAdapter;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;
import app.databinding.ItemBaseBinding;
import prefs.ContentManager;
import prefs.SettingsRepository;
import prefs.UserPrefs;
import playback.PlaybackRequest;
import dialogs.DialogWindowUtils;
import app.ui.listeners.DismissDialogListener;
import app.clicks.ViewClickListener;
import dialogs.DialogBackground;
import dialogs.DialogSetup;
import android.graphics.Color;
import android.view.Window;

public final class LiveTvAdapter extends PagedListAdapter<Media, RecyclerView.ViewHolder> {
    public final Context context;
    public final PlayerHost player;
    public final UserPrefs settings;
    public final SettingsRepository appSettings;
    public final ContentManager sessionSettings;
    /**
     * Set only when the AppLovin network is chosen; it stays null for every other network.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Guards the one-time ad load in onBindViewHolder; reset to false by detach callbacks and
     * startPlayback.
     */
    public boolean adInitialized = false;

    public LiveTvAdapter(Context context, PlayerHost player, UserPrefs settings, SettingsRepository appSettings, ContentManager sessionSettings) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.player = player;
        this.settings = settings;
        this.appSettings = appSettings;
        this.sessionSettings = sessionSettings;
    }

    /**
     * Rows match by id and are redrawn when equals differs, so a null id throws inside the diff.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media old, @NonNull Media aNew) {
            return old.getId().equals(aNew.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Media old, @NonNull Media aNew) {
            return old.equals(aNew);
        }
    };


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemBaseBinding binding = ItemBaseBinding.inflate(inflater, parent, false);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns only LiveTvViewHolder instances.
        final LiveTvViewHolder holder = (LiveTvViewHolder) viewHolder;
        final Media item = getItem(position);
        final ItemBaseBinding binding = holder.binding;
        // The backdrop is used only when the poster path is null; an empty poster path is still
        // passed to the loader.
        if (item.getPosterPath() != null) {
            AppUtils.loadImage(context, item.getPosterPath(), binding.posterImage);
        } else {
            AppUtils.loadImage(context, item.getBackdropPath(), binding.posterImage);
        }
        binding.titleText.setText(item.getName());
        binding.subtitleText.setText(item.getOverview());
        // The ad load runs on the first bind after a reset, not once per row. The network name is
        // compared against string resources, and IronSource and Appodeal also need a non-null key.
        // The flag is set to true even when nothing matched, so no retry happens until a reset.
        if (!adInitialized) {
            String adNetwork = appSettings.getConfig().getAdNetwork();
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(appSettings.getConfig().getVungleAdId(), new VungleEmptyCallback());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                // The AppLovin interstitial needs the context cast to the player activity.
                interstitialAd = new MaxInterstitialAd(appSettings.getConfig().getApplovinAdUnitId(), (EasyPlexMainPlayer) context);
                interstitialAd.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && appSettings.getConfig().getIronSourceAppKey() != null) {
                IronSource.init(context, appSettings.getConfig().getIronSourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && appSettings.getConfig().getAppodealAppKey() != null) {
                Appodeal.initialize(context, appSettings.getConfig().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitListener());
            }
            adInitialized = true;
        }
        // Every row gets a click listener built with mode 1 around its holder and item.
        binding.itemLayout.setOnClickListener(new ViewClickListener(holder, item, 1));
    }


    /**
     * Clearing the flag makes the next bind load an ad again, and the Appodeal banner,
     * interstitial and rewarded units are destroyed.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adInitialized = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs for each row that scrolls off screen, so the ad load repeats on the next bind
        // after any row leaves the window.
        adInitialized = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemBaseBinding binding;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;

        public LiveTvViewHolder(@NonNull ItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows a no-title, transparent, wrap-content dialog from the watch_to_unlock layout. It
         * has three buttons: one for a watch-ad action on this item, one for the go-pro menu
         * action, and a close button that dismisses it.
         */
        public void showUnlockDialog(Media item) {
            Dialog builder = new Dialog(context);
            WindowManager.LayoutParams layoutParams = DialogBackground.paint(
                    DialogSetup.setUp(builder, Window.FEATURE_NO_TITLE, R.layout.watch_to_unlock, false), Color.TRANSPARENT);
            DialogWindowUtils.copyWindowAttributes(builder, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            builder.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdButtonClickListener(this, item, builder, 0));
            builder.findViewById(R.id.text_view_go_pro).setOnClickListener(new MenuClickListener(0, this, builder));
            builder.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(builder, 1));
            builder.show();
            // The prepared layout parameters are applied after show() so the wrap-content size
            // lands on the displayed window.
            builder.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Uses the same "link" extra key that EpisodeLinkObserver sends to the embed activity.
     */
    public void openEmbedLink(String url) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", url);
        context.startActivity(intent);
    }

    /**
     * Clears the ad flag and hides the reward panel and overlay before choosing a source. Player
     * type 1 reads the media's download entries, while any other type uses the media's own stream
     * URL and link type.
     */
    public static void startPlayback(LiveTvAdapter adapter, Media media) {
        adapter.adInitialized = false;
        ((EasyPlexMainPlayer) adapter.player).hideRewardPanel();
        ((EasyPlexMainPlayer) adapter.player).binding.overlayFrame.setVisibility(View.GONE);
        if (adapter.appSettings.getConfig().getPlayerType() == 1) {
            if (media.getDownloadInfos() != null && !media.getDownloadInfos().isEmpty()) {
                // Quality mode 1 lists every entry as "label - server", for example "HD - Server
                // 1". EpisodeSelector handles the pick, and the return skips automatic use of the
                // first entry.
                if (adapter.appSettings.getConfig().getQualityMode() == 1) {
                    String[] names = new String[media.getDownloadInfos().size()];
                    for (int i = 0; i < media.getDownloadInfos().size(); i++) {
                        names[i] = media.getDownloadInfos().get(i).getLabel() + " - " + media.getDownloadInfos().get(i).getServer();
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(adapter.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    builder.setItems(names, new EpisodeSelector(adapter, media));
                    builder.show();
                    return;
                }

                // Referer and origin are copied into static AppConstants only when non-empty, so
                // an entry without them keeps whatever an earlier playback stored.
                if (media.getDownloadInfos().get(0).getReferer() != null && !media.getDownloadInfos().get(0).getReferer().isEmpty()) {
                    AppConstants.streamReferer = media.getDownloadInfos().get(0).getReferer();
                }
                if (media.getDownloadInfos().get(0).getOrigin() != null && !media.getDownloadInfos().get(0).getOrigin().isEmpty()) {
                    AppConstants.streamOrigin = media.getDownloadInfos().get(0).getOrigin();
                }

                // An entry of type 1 opens in the embed activity; any other type plays directly
                // from the first entry.
                if (media.getDownloadInfos().get(0).getType() == 1) {
                    adapter.openEmbedLink(media.getDownloadInfos().get(0).getLink());
                } else {
                    String posterUrl = media.getPosterPath();
                    String title = media.getName();
                    String streamUrl = media.getDownloadInfos().get(0).getLink();
                    // Builds a "streaming" request from the first entry's link, token, user agent,
                    // cookie and header. Episode fields are null or zero, and the release year
                    // fills the runtime position.
                    PlaybackRequest playbackRequest = PlaybackRequest.create(
                            media.getId(),
                            null,
                            null,
                            "streaming",
                            title,
                            streamUrl,
                            posterUrl,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            media.getReleaseYear(),
                            media.getDownloadInfos().get(0).getToken(),
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0.0f,
                            media.getDownloadInfos().get(0).getUserAgent(),
                            media.getDownloadInfos().get(0).getCookie(),
                            media.getDownloadInfos().get(0).getHeader()
                    );
                    ((EasyPlexMainPlayer) adapter.context).resetAndPrepareWithAutoplay(playbackRequest);
                }
            } else {
                // With no download entries (null or empty), only the no-stream dialog is shown.
                DialogHelper.showNoStreamDialog(adapter.context);
            }
        } else {
            // Outside player type 1, a null or empty stream URL ends in the no-stream dialog.
            if (media.getStreamUrl() != null && !media.getStreamUrl().isEmpty()) {
                if (media.getLinkType() == 1) {
                    adapter.openEmbedLink(media.getStreamUrl());
                } else {
                    String posterUrl = media.getPosterPath();
                    String title = media.getName();
                    String streamUrl = media.getStreamUrl();
                    // Matches the request above but with no token, headers, cookie or user agent,
                    // since only the media's single URL is known.
                    PlaybackRequest playbackRequest = PlaybackRequest.create(
                            media.getId(),
                            null,
                            null,
                            "streaming",
                            title,
                            streamUrl,
                            posterUrl,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            media.getReleaseYear(),
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0.0f,
                            null,
                            null,
                            0
                    );
                    ((EasyPlexMainPlayer) adapter.context).resetAndPrepareWithAutoplay(playbackRequest);
                }
            } else {
                DialogHelper.showNoStreamDialog(adapter.context);
            }
        }
    }
}
