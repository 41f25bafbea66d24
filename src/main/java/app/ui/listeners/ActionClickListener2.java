/*
 * Routes one click to one of four actions chosen by the type code fixed at construction: posting a
 * series comment, playing a media item, showing a rewarded ad for a featured item, or playing a
 * latest episode. The owner, target, value and callback fields are untyped slots, and their real
 * types depend on that code. onClick casts them back, so a listener built with a code that doesn't
 * match its arguments fails with ClassCastException on click. Both constructors fill the same five
 * fields, but the first takes them in a different order and stores a Dialog in the callback slot.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.d00;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.base.BaseActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.MediaItem2;
import app.animedetails.listeners.EpisodeAdapter.OptionBinding;
import app.episode.actions.ApplovinRewardListener;
import app.episode.actions.AppodealRewardCallback;
import app.episode.actions.EpisodeAdapter;
import app.episode.actions.FeaturedAdapter;
import app.episode.actions.FullScreenAdCallback;
import app.episode.actions.InterstitialAdCallback;
import app.episode.actions.LevelPlayRewardListener2;
import app.episode.actions.UnityAdLoadListener;
import app.episode.actions.VungleRewardListener;
import app.episode.actions.WortiseRewardListener;
import app.home.DialogResultListener;
import app.home.HomeFragment2;
import app.ads2.AppUtils;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Holds a Dialog for codes 1 and 2 and the default, but the RecyclerView of comments for code
     * 0; it is typed KeyEvent.Callback because both View and Dialog implement that interface.
     */
    public final KeyEvent.Callback callback;
    /**
     * Host of the action: a SerieDetailsActivity for 0, an OptionBinding for 1, a FeaturedHolder
     * for 2, and an EpisodeAdapter.RewardedAdHandler otherwise.
     */
    public final Object owner;
    /**
     * Data the action works on: an EditText for 0, a MediaItem2 for 1, a Media for 2, and a
     * LatestEpisodes otherwise.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 takes the default branch.
     */
    public final int type;
    /**
     * Passed unchanged to each action; for code 0 it is the second argument of addSeriesComment.
     */
    public final String value;

    /**
     * The argument order here is holder, value, target, dialog, which differs from the other
     * constructor.
     */
    public ActionClickListener2(RecyclerView.ViewHolder viewHolder, String s, Object obj, Dialog dialog, int type) {
        this.type = type;
        owner = viewHolder;
        value = s;
        target = obj;
        callback = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Fields are copied to locals so each branch can cast them to the types its code implies.
        int type = this.type;
        final KeyEvent.Callback keyEventCallback = this.callback;
        final Object holder = target;
        final String value = this.value;
        Object owner = this.owner;

        switch (type) {
            case 0: {
                    SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) owner;
                    EditText editText = (EditText) holder;
                    String s = value;
                    // Empty text skips the request and shows a hint toast instead; whitespace-only
                    // text is not empty, so it is sent.
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        // The request runs on the computation scheduler and its result is observed
                        // on the main thread. There, CommentSubscriber gets the activity, the
                        // field, the value and the RecyclerView held in the callback slot.
                        serieDetailsActivity.repository.apiService.addSeriesComment(editText.getText().toString(), s).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new CommentSubscriber(serieDetailsActivity, editText, s, (RecyclerView) keyEventCallback));
                        return;
                    }
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.type_comment));
                    return;
                }
            case 1: {
                    // Plays the item with the context of the adapter that owns the option binding,
                    // then hides the dialog rather than dismissing it.
                    AppUtils.playMediaItem(((OptionBinding) owner).outer.context, value, (MediaItem2) holder);
                    ((Dialog) keyEventCallback).hide();
                    return;
                }
            case 2: {
                    FeaturedAdapter.FeaturedHolder bindingHolder = (FeaturedAdapter.FeaturedHolder) owner;
                    FeaturedAdapter adapter = bindingHolder.outer;
                    // The loading toast shows before any network is chosen, so it appears even
                    // when no branch below matches.
                    Toast.makeText(adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                    // The default rewarded network name is compared with string resources. A name
                    // that matches none of them shows no ad but still runs the auto-scroll and
                    // dismiss steps below.
                    String network = adapter.configManager.getSettings().getDefaultRewardedNetwork();
                    Media item = (Media) holder;
                    if (adapter.context.getString(R.string.applovin).equals(network)) {
                        // An ad that is not ready is not shown, yet the listener is set either
                        // way.
                        if ((adapter.maxRewardedAd.isReady())) {
                            adapter.maxRewardedAd.showAd();
                        }

                        adapter.maxRewardedAd.setListener(new ApplovinRewardListener(item, value, bindingHolder));
                    } else if (adapter.context.getString(R.string.vungle).equals(network)) {

                        // Vungle is only asked to load here, with a default AdConfig; what follows
                        // the load is left to VungleRewardListener.
                        Vungle.loadAd(adapter.configManager.getSettings().getVunglePlacementId(), (new AdConfig()), new VungleRewardListener(item, value, bindingHolder));
                    } else if (adapter.context.getString(R.string.ironsource).equals(network)) {
                        IronSource.showRewardedVideo(adapter.configManager.getSettings().getIronsourcePlacementName());
                        IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener2(item, value, bindingHolder));
                    } else if (adapter.context.getString(R.string.unityads).equals(network)) {
                        // Unity Ads also only loads here, and the load listener is given the item,
                        // value and holder.
                        UnityAds.load(adapter.configManager.getSettings().getUnityRewardPlacementId() , new UnityAdLoadListener(item,value, bindingHolder));
                    } else if (adapter.context.getString(R.string.admob).equals(network)) {
                        RewardedAd rewardedAd = adapter.admobRewardedAd;
                        // A null AdMob ad shows a not-ready toast, and nothing else happens in
                        // this branch.
                        if (rewardedAd == null) {
                            Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                        } else {
                            // The full-screen callback is set before show so it is in place for
                            // the whole display.
                            rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(bindingHolder));
                            // The cast requires adapter.context to be a BaseActivity, which the
                            // Appodeal branch also relies on.
                            adapter.admobRewardedAd.show((BaseActivity) adapter.context, new d00(bindingHolder, value, item));
                        }
                    } else if (adapter.context.getString(R.string.facebook).equals(network)) {
                        // A new interstitial is built on each click from the configured placement
                        // id. It is loaded with InterstitialAdCallback as its listener, and this
                        // branch does not show it.
                        InterstitialAd interstitial = new InterstitialAd(adapter.context, adapter.configManager.getSettings().getFacebookInterstitialId());
                        InterstitialAdCallback callback = new InterstitialAdCallback(bindingHolder, interstitial, value, item);
                        interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(callback
                        ).build());
                    } else if (adapter.context.getString(R.string.appodeal).equals(network)) {
                        // The reward callbacks are registered after the show call.
                        Appodeal.show((BaseActivity) adapter.context, Appodeal.REWARDED_VIDEO);
                        Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(item, value, bindingHolder));
                    } else if (adapter.context.getString(R.string.wortise).equals(network)) {
                        adapter.wortiseRewardedAd.showAd();
                        adapter.wortiseRewardedAd.setListener(new WortiseRewardListener(item, value, bindingHolder));
                    }

                    // Auto-scroll restarts only when the setting equals exactly 1 and a result
                    // listener is set; that listener is cast to HomeFragment2.
                    if (adapter.configManager.getSettings().getEnableAutoScroll() == 1) {
                        DialogResultListener resultListener = adapter.resultListener;
                        if (resultListener != null) {
                            ((HomeFragment2) resultListener).startAutoScroll();
                        }
                    }
                    ((Dialog) keyEventCallback).dismiss();
                    return;
                }
            default:
                // Any other type code plays a latest episode through the context of the
                // rewarded-ad handler's adapter, then hides the dialog.
                AppUtils.playLatestEpisode(((EpisodeAdapter.RewardedAdHandler) owner).outer.context, value, (LatestEpisodes) holder);
                ((Dialog) keyEventCallback).hide();
                return;
        }
    }

    /**
     * Callers pass owner, target, value, callback and type in this order, and any
     * KeyEvent.Callback fits the last slot.
     */
    public ActionClickListener2(Object owner, Object target, String value, KeyEvent.Callback callback, int type) {
        this.type = type;
        this.owner = owner;
        this.target = target;
        this.value = value;
        this.callback = callback;
    }
}
