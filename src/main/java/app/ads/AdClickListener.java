/*
 * Turns a dialog button click into one of three actions picked by type: requesting an ad before
 * playback from the network named in settings, opening an episode's details, or, for a server row,
 * either adding the item to favorites or preparing its download files. Holder and item are stored
 * as general types and cast in each handler, so each type must come with the matching holder and
 * item classes or the cast throws. Each handler dismisses or hides its dialog after starting its
 * work.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeListAdapter;
import app.player.PlayerViewModel2;
import episodes.MediaItem2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import prefs.SettingsRepository;
import servers.ServerAdapter;
import servers.FavoriteCallback;

public final class AdClickListener implements View.OnClickListener {

    public final int type; // 0=ad before playback, 1=open episode details, other=favorite or download
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;
    public final Dialog dialog;

    public AdClickListener(RecyclerView.ViewHolder holder, Parcelable item, Dialog dialog, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                handleAdPlay();
                break;
            case 1:
                handleDialogDismiss();
                break;
            default:
                handleFetchLatest();
                break;
        }
    }

    /**
     * The network name from settings is compared with each network's string resource, with the
     * constant first, so a null or unknown name matches no branch and only the dialog is
     * dismissed. The Vungle, IronSource and Unity branches also stop playback through the view
     * model, which casts the controller's context to the player activity, so that context must be
     * the activity.
     */
    private void handleAdPlay() {
        MediaSourceController.ControllerHolder controllerHolder = (MediaSourceController.ControllerHolder) holder;
        Media media = (Media) item;

        ((EasyPlexMainPlayer) controllerHolder.controller.playerHost).hideRewardPanel();
        SettingsRepository settingsRepository = controllerHolder.controller.settingsRepository;
        MediaSourceController controller = controllerHolder.controller;
        String adNetwork = settingsRepository.getSettings().getAdNetwork();
        Context context = controller.context;
        // AppLovin shows the controller's existing rewarded ad, then attaches a reload listener
        // that holds the holder and the media.
        if (context.getString(R.string.applovin).equals(adNetwork)) {
            controllerHolder.controller.rewardedAd.showAd();
            controllerHolder.controller.rewardedAd.setListener(new AppLovinRewardReloadListener(controllerHolder, media));
        } else if (context.getString(R.string.vungle).equals(adNetwork)) {
            ((EasyPlexMainPlayer) controllerHolder.controller.playerHost).hideRewardPanel();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getPlayerViewModel()).setPlaying(false);
            Vungle.playAd(
                    settingsRepository.getSettings().getVunglePlacementId(),
                    new AdConfig(),
                    new VungleRewardListener(controllerHolder, media));
        } else if (context.getString(R.string.ironsource).equals(adNetwork)) {
            ((EasyPlexMainPlayer) controllerHolder.controller.playerHost).hideRewardPanel();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getPlayerViewModel()).setPlaying(false);

            // The IronSource interstitial load is started, and the LevelPlay listener for
            // controller and media is registered right after that call.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new LevelPlayAdListener(controllerHolder.controller, media));

        } else if (context.getString(R.string.unityads).equals(adNetwork)) {
            ((EasyPlexMainPlayer) controllerHolder.controller.playerHost).hideRewardPanel();
            ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getPlayerViewModel()).setPlaying(false);

            // Without a Unity placement id, a not-ready toast is shown and no load is made.
            if (settingsRepository.getSettings().getUnityPlacementId() == null) {
                AppUtils.showToast(
                        context,
                        context.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(settingsRepository.getSettings().getUnityPlacementId(), new UnityAdsLoadListener2(controller, media));
            }

        } else if (context.getString(R.string.admob).equals(adNetwork)) {
            ((EasyPlexMainPlayer) controllerHolder.controller.playerHost).hideRewardPanel();
            // AdMob loads the interstitial unit named in settings with a default request, and the
            // result goes to a callback holding controller and media.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, settingsRepository.getSettings().getAdmobInterstitialId(), adRequest, new GoogleAdLoadCallback(controllerHolder.controller, media));
        } else if (context.getString(R.string.facebook).equals(adNetwork)) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, settingsRepository.getSettings().getFacebookPlacementId());
            FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(controller, interstitialAd, media);
            // The Facebook listener is passed inside the load config and is also given the ad
            // object itself.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else if (context.getString(R.string.appodeal).equals(adNetwork)) {
            Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(controller, media));
        } else if (context.getString(R.string.wortise).equals(adNetwork)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, settingsRepository.getSettings().getWortiseAdUnitId());
            interstitialAd.loadAd();
            interstitialAd.setListener(new InterstitialPlayListener(controllerHolder, media, interstitialAd));
        }
        // Runs after every branch, including no match, so the dialog closes whether or not an ad
        // was requested.
        dialog.dismiss();
    }

    /**
     * Opens details by the episode's slug, then hides the dialog; hide() keeps the dialog object
     * alive rather than dismissing it.
     */
    private void handleDialogDismiss() {
        EpisodeListAdapter.EpisodeViewHolder episodeHolder = (EpisodeListAdapter.EpisodeViewHolder) holder;
        Context context = episodeHolder.adapter.context;
        LatestEpisodes episode = (LatestEpisodes) item;
        AppUtils.openEpisodeDetails(context, episode.getSlug(), episode);
        dialog.hide();
    }

    private void handleFetchLatest() {
        ServerAdapter.ServerViewHolder holder = (ServerAdapter.ServerViewHolder) this.holder;
        Media episode = (Media) item;

        // The favorite path needs download mode 1 and a non-null session token; anything else,
        // including a null token, takes the download path.
        if (holder.adapter.settings.getSettings().getDownloadMode() == 1 && holder.adapter.userRepository.getSession().getToken() != null) {
            holder.adapter.repository.api.addMovieToFavorites(episode.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FavoriteCallback(holder));
            dialog.dismiss();

            // The favorite button is re-enabled on the main looper 300 ms later, whether or not
            // the request has finished.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> {
                            holder.binding.favButton.setEnabled(true);
                    }, 300);
        } else {
            // The background work is added to the adapter's disposables, and errors go to an empty
            // handler, so a failure leaves the row unchanged while the dialog still closes.
            holder.adapter.disposables.add(new CompletableFromAction(() -> {
                // The file list uses this row's position, the adapter's content and server, and
                // the first content item's poster, so mContent must not be empty.
                MediaItems2 linkFiles = AppUtils.downloadWatch(holder.getBindingAdapterPosition(), holder.adapter.mContent, holder.adapter.server, ((MediaItem2) holder.adapter.mContent.get(0)).getPosterSrc());
                holder.adapter.dataBase.saveDownloadId(String.valueOf(episode.getId()), linkFiles);
                holder.adapter.files.add(linkFiles);
                // View work is posted to the main looper because this block runs on an IO thread;
                // loadEpisode gets the row's position minus one, so a row at adapter position 3
                // passes 2.
                new Handler(Looper.getMainLooper()).post(() -> {
                    holder.digitsProgressView.setVisibility(View.VISIBLE);
                    holder.adapter.streamSourceLoader.loadEpisode(holder.getBindingAdapterPosition() - 1, holder.binding, episode, holder.digitsProgressView, linkFiles);
                });
            }
                    )
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, throwable -> { })
            );
            dialog.dismiss();
        }
    }
}
