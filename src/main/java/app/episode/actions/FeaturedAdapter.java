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
        if (context == null) context = parent.getContext();
        View cell = MediaActions.posterCell(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FeaturedHolder(this, cell);
    }

    @Override
    public void onBindViewHolder(@NonNull FeaturedHolder holder, int position) {
        holder.bind(featured.get(position));
    }

    @Override
    public int getItemCount() {
        return featured == null ? 0 : featured.size();
    }

    /** One featured page. */
    public static final class FeaturedHolder extends app.episode.actions.FeaturedHolder {
        public FeaturedHolder(FeaturedAdapter adapter, @NonNull View itemView) {
            super(adapter, itemView, null);
        }

        void bind(Featured item) {
            featured = item;
            MediaActions.bindCell(itemView, item.getTitle(), item.getPosterPath());
            String type = item.getType() == null ? null : item.getType().toLowerCase(java.util.Locale.ROOT);
            itemView.setOnClickListener(v -> MediaActions.openDetails(adapter.activity != null ? adapter.activity : v.getContext(),
                    String.valueOf(item.getItemId()), type, item.getTitle(), item.getPosterPath()));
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
