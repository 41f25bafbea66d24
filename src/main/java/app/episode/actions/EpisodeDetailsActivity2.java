package app.episode.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.data.model.episode.LatestEpisodes;

import prefs.SettingsRepository;
import prefs.UserPrefs;
import repository.MediaRepository;

/**
 * The latest-episodes list of an episode details screen as its click and ad handlers see it: the
 * episode list adapter with the screen's signed-in user (userRepository), the premium flags
 * (appContext) and the running video-before-ads countdown.
 */
public class EpisodeDetailsActivity2 extends EpisodeListAdapter {
    /** The Wortise rewarded ad of "watch ad to play" (the AdMob one is admobRewardedAd). */
    public com.wortise.ads.rewarded.RewardedAd rewardedAd;
    public final Session userRepository;
    public final UserPrefs appContext;
    public CountDownTimer countDownTimer;

    public EpisodeDetailsActivity2(Context context, SettingsRepository settingsRepository, UserPrefs authManager, SharedPreferences preferences, MediaRepository repository) {
        super(context, settingsRepository, authManager, preferences, repository);
        this.userRepository = new Session(authManager);
        this.appContext = authManager;
    }

    /** The signed-in session: getAuth().getUser() is the stored user, null when no one is signed in. */
    public static final class Session {
        public final UserPrefs prefs;

        public Session(UserPrefs prefs) {
            this.prefs = prefs;
        }

        public Session getAuth() {
            return this;
        }

        public UserAuthInfo getUser() {
            return prefs == null || prefs.prefs.getInt("id", 0) == 0 ? null : prefs.getUserInfo();
        }
    }

    /** One episode cell's pending play (after a countdown or a rewarded ad). */
    public static class EpisodeActions extends app.episode.actions.RewardedAdHandler {
        public final EpisodeDetailsActivity2 activity;

        public EpisodeActions(EpisodeDetailsActivity2 activity, LatestEpisodes episode) {
            super(activity, episode);
            this.activity = activity;
        }
    }
}
