package app.episode.actions;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.data.model.featureds.Featured;

import java.util.List;

import adapters.MediaActions;
import app.ads2.BonusViewModel;
import app.injection.AuthRepository;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * The home screen's featured slider: one page per featured title (poster and title); a tap opens
 * the featured title's details. The home screen sets the list and its context before each refresh.
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedHolder> {
    public final BonusViewModel displayState;
    public List<Featured> featured;
    public Activity activity;
    public SharedPreferences preferences;
    public UserPrefs userRepository;
    public UserPrefs userConfig;
    public SettingsRepository adSettings;
    public SettingsRepository appConfig;
    public SettingsRepository accountRepository;
    public SettingsRepository bannerConfig;
    public AuthRepository sessionRepository;
    public Fragment fragment;
    public android.content.Context context;
    public SettingsRepository settings;
    public SettingsRepository settingsRepository;
    public SettingsRepository settingsManager;
    public SettingsRepository configManager;
    public UserPrefs authManager;
    public app.injection.AppComponent appComponent;
    /** The signed-in session (its access token opens login-only streams). */
    public prefs.ContentManager session;
    public repository.MediaRepository watchlistRepository;
    public repository.MediaRepository featuredRepository;
    public final io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /** The rewarded ads shown before a featured play; the AdMob one is cleared once shown. */
    public com.google.android.gms.ads.rewarded.RewardedAd admobRewardedAd;
    public com.applovin.mediation.ads.MaxRewardedAd maxRewardedAd;
    public com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd;
    /** The home screen, told when a dialog of a page closes (it restarts the slider's scroll). */
    public app.home.DialogResultListener listener;
    public app.home.DialogResultListener resultListener;
    /** Whether the current featured title is in the user's list. */
    public boolean inWatchlist;
    public com.obdaza.data.local.entity.Animes anime;
    /** The last playback started from a page, with its slug and type. */
    public playback.PlaybackRequest playbackRequest;
    public String slug;
    public String playbackType;
    /** The session and server of the last source played from a page, sent with its request. */
    public String sessionId;
    public String serverName;
    /** The web-view ad shown before a play: its countdown, the ad timer, and whether it showed. */
    public android.os.CountDownTimer countDownTimer;
    public android.os.CountDownTimer adTimer;
    public boolean adShown;

    public FeaturedAdapter(BonusViewModel displayState) {
        this.displayState = displayState;
    }

    @NonNull
    @Override
    public FeaturedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (appComponent == null) {
            // What the home set (HomeDataObserver), under the names the page's handlers read.
            context = activity;
            settings = settingsRepository = settingsManager = configManager = appConfig;
            authManager = userRepository;
            appComponent = sessionRepository.repository;
            watchlistRepository = featuredRepository = appComponent;
            session = ((app.home.HomeFragment2) fragment).userSession;
        }
        View page = android.view.LayoutInflater.from(parent.getContext()).inflate(com.obdaza.R.layout.item_featured, parent, false);
        return new FeaturedHolder(this, page, new app.databinding.FeaturedMovieBinding(null, page, page.findViewById(com.obdaza.R.id.movietitle),
                page.findViewById(com.obdaza.R.id.linearAddFavorite), page.findViewById(com.obdaza.R.id.addToFavorite), page.findViewById(com.obdaza.R.id.addToFavoriteText),
                null, null, page.findViewById(com.obdaza.R.id.PlayButtonIconLinear), page.findViewById(com.obdaza.R.id.item_movie_image),
                page.findViewById(com.obdaza.R.id.downloadMovie), null, null, null, null, null, null, null, null, null));
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        holder.bind(featured.get(position));
    }

    @Override
    public int getItemCount() {
        return featured == null ? 0 : featured.size();
    }

    /** One featured page: a tap opens the title; its play, My List and download buttons. */
    public static final class FeaturedHolder extends app.episode.actions.FeaturedHolder {
        public FeaturedHolder(FeaturedAdapter adapter, @NonNull View itemView, app.databinding.FeaturedMovieBinding binding) {
            super(adapter, itemView, binding);
        }

        void bind(Featured item) {
            featured = item;
            binding.titleText.setText(item.getTitle());
            app.ads2.AppUtils.loadImage(context(), item.getPosterPath(), binding.posterImage);
            String type = item.getType() == null ? null : item.getType().toLowerCase(java.util.Locale.ROOT);
            String id = String.valueOf(item.getItemId());
            itemView.setOnClickListener(v -> MediaActions.openDetails(adapter.activity != null ? adapter.activity : v.getContext(),
                    id, type, item.getTitle(), item.getPosterPath()));
            binding.infoLayout.setOnClickListener(v -> {
                if ("movie".equals(type)) load(type, id).subscribe(new PlaybackObserver(this));
                else if ("serie".equals(type)) load(type, id).subscribe(new MediaPlayObserver(this));
                else if ("streaming".equals(type)) new app.ads.ClickActionListener(4, this, item).onClick(v);
                else new app.ui.listeners.MenuClickListener(4, this, item).onClick(v);
            });
            binding.container.setOnClickListener(new ActionClickListener(this, item, 0));
            binding.footerLayout.setOnClickListener(v -> load(type, id).subscribe(media -> offerMirrors(media, "serie".equals(type)),
                    e -> android.widget.Toast.makeText(context(), "Unable to load this title", android.widget.Toast.LENGTH_SHORT).show()));
            if (adapter.settingsRepository.getSettings().getRemoteWatchlist() == 1 && adapter.authManager.getUserAuthInfo().getAccessToken() != null) {
                adapter.watchlistRepository.api.isAnimeFavorite(String.valueOf(item.getFeaturedId())).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MyListStateObserver(this));
            }
        }

        /** The page's title, loaded on the io thread and handed on on the main thread. */
        io.reactivex.rxjava3.core.Observable<com.obdaza.data.local.entity.Media> load(String type, String id) {
            return ("serie".equals(type) ? adapter.appComponent.getSerieById(id) : adapter.appComponent.api.getMediaDetail(id, adapter.settings.getSettings().getApiKey()))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        }

        /** The title's download mirrors (a serie's: its first episode's); a picked one offers the ways to download it. */
        void offerMirrors(com.obdaza.data.local.entity.Media media, boolean serie) {
            List<? extends episodes.EpisodeModel> mirrors = serie ? media.getSeasons().get(0).getEpisodes().get(0).getVideos() : media.getDownloads();
            new androidx.appcompat.app.AlertDialog.Builder(context(), com.obdaza.R.style.MyAlertDialogTheme).setTitle(com.obdaza.R.string.source_quality)
                    .setItems(mirrors.stream().map(episodes.EpisodeModel::getServer).toArray(String[]::new), (list, which) -> {
                        android.app.Dialog options = new android.app.Dialog(context());
                        options.requestWindowFeature(1);
                        options.setContentView(com.obdaza.R.layout.dialog_download_options);
                        options.findViewById(com.obdaza.R.id.withApp).setOnClickListener(serie ? new DownloadClickListener2(this, media, which, options)
                                : new MediaDownloadClickListener(this, media, which, options));
                        options.findViewById(com.obdaza.R.id.bt_close).setOnClickListener(v -> options.dismiss());
                        options.show();
                    }).show();
        }
    }

    /** A featured row as the owner of a pending stream: resolver is the adapter it plays through. */
    public static class ItemHolder {
        public final FeaturedAdapter resolver;

        public ItemHolder(FeaturedAdapter resolver) {
            this.resolver = resolver;
        }

        /** A featured row's pending quality pick. */
        public abstract static class QualityHolderHandler implements app.extractor.VideoUrlResolver.ResolverCallback {
            public final ItemHolder owner;

            protected QualityHolderHandler(ItemHolder owner) {
                this.owner = owner;
            }
        }
    }
}
