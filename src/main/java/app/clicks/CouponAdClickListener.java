/*
 * Handles two kinds of click, chosen by which constructor was used: the apply button of the
 * settings coupon dialog, and a player reward dialog's choice to watch an ad. For a coupon, the
 * typed code and the user id go through the auth API off the main thread. The result reaches a
 * UserAuthObserver that holds the activity and the dialog. For an ad, the configured network name
 * is compared with string resources to pick one SDK. That SDK loads or shows an interstitial, and
 * its listener is handed the SourceHolder and the Media.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.settings.SettingsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.injection.AuthRepository;
import app.ads.PlayerInterstitialLoadCallback;
import app.ads.AppodealInterstitialCallbacks;
import app.ads.AppLovinInterstitialReloadListener;
import app.ads.FacebookAdListener;
import app.ads.LevelPlayCloseListener;
import app.ads.MediaSourceController;
import app.ads.UnityAdLoadListener;
import app.ads.VungleLoadListener;
import app.ads.VungleInterstitialListener;
import app.ads.WortiseInterstitialDismissListener;
import app.player.PlayerViewModel2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class CouponAdClickListener implements View.OnClickListener {
  /**
   * SettingsActivity on the coupon path, MediaSourceController.SourceHolder on the ad path.
   */
  public final Object host;

  public final Dialog dialog;

  @Override
  public final void onClick(View view) {
    Object finalTarget = this.host;
    switch (this.switchingField) {
      case 0:
        int REQUEST_NONE = SettingsActivity.REQUEST_NONE;
        SettingsActivity controller = (SettingsActivity) finalTarget;
        Dialog dialog = (Dialog) this.dialog;
        // On this path extra is the coupon EditText. Only an empty string is rejected, so text
        // made only of spaces is still sent.
        String coupon = ((EditText) this.extra).getText().toString();
        if (coupon.isEmpty()) {
          Toast.makeText(controller.getApplicationContext(),
            R.string.please_enter_a_coupon_code_before_coutinue, Toast.LENGTH_SHORT).show();
        } else {
          AuthRepository authRepository = controller.sessionHelper;
          // The user id is passed in its String.valueOf form.
          String userId = String.valueOf(controller.subscriptionRepo.getUserInfo().getId());
          // The request runs on the computation scheduler and the observer is called on the main
          // thread, where it can touch the dialog.
          authRepository.api.applyCoupon(coupon, userId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new UserAuthObserver(controller, dialog));
        }
        break;
      default:
        // The outer controller supplies the context, player host, user config and AppLovin
        // interstitial used below.
        MediaSourceController.SourceHolder controller1 = (MediaSourceController.SourceHolder) finalTarget;
        MediaSourceController bnIronsource = controller1.outer;
        ((EasyPlexMainPlayer) bnIronsource.playerHost).hideRewardPanel();
        Media media2 = (Media) this.extra;
        Dialog dialog1 = (Dialog) this.dialog;
        // The first branch whose localized network name equals the configured ad network runs. If
        // none match, no ad is requested, but the dialog is still dismissed.
        if (bnIronsource.context.getString(R.string.applovin)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          // The AppLovin interstitial already held by the controller is shown directly, with no
          // load step in this branch.
          bnIronsource.interstitial.showAd();
          bnIronsource.interstitial.setListener(new AppLovinInterstitialReloadListener(controller1, media2));
        } else if (bnIronsource.context.getString(R.string.vungle)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          // loadAd and playAd are issued back to back with the same placement id, and playback
          // events go to VungleInterstitialListener.
          Vungle.loadAd(bnIronsource.userConfig.getSettings().getVunglePlacementId(),
            new VungleLoadListener());
          Vungle.playAd(bnIronsource.userConfig.getSettings().getVunglePlacementId(),
            new AdConfig(),
            new VungleInterstitialListener(controller1, media2));

        } else if (bnIronsource.context.getString(R.string.ironsource)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          // The LevelPlay listener is set for interstitial events after the load request is
          // issued.
          IronSource.loadInterstitial();
          IronSource.setLevelPlayInterstitialListener(
            new LevelPlayCloseListener(controller1, media2));

        } else if (bnIronsource.context.getString(R.string.unityads)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          ((EasyPlexMainPlayer) bnIronsource.playerHost).hideRewardPanel();
          // The context itself must be an EasyPlexMainPlayer here, because it is cast to reach the
          // view model.
          PlayerViewModel2 playerViewModel =
            (PlayerViewModel2) ((EasyPlexMainPlayer) bnIronsource.context).getViewModel();
          // Playback is paused before the Unity ad is requested, and the load listener receives
          // the holder and the media.
          playerViewModel.setPlaying(false);
          UnityAds.load(bnIronsource.userConfig.getSettings().getUnityPlacementId(),
            new UnityAdLoadListener(controller1, media2));
        } else if (bnIronsource.context.getString(R.string.admob)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          ((EasyPlexMainPlayer) bnIronsource.playerHost).hideRewardPanel();
          AdRequest adRequest = new AdRequest.Builder().build();
          // The AdMob load is asynchronous, so PlayerInterstitialLoadCallback receives either the
          // loaded ad or the failure.
          InterstitialAd.load(bnIronsource.context,
            bnIronsource.userConfig.getSettings().getAdmobInterstitialId(),
            adRequest,
            new PlayerInterstitialLoadCallback(controller1, media2));
        } else if (bnIronsource.context.getString(R.string.facebook)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          final com.facebook.ads.InterstitialAd interstitialAd =
            new com.facebook.ads.InterstitialAd(bnIronsource.context,
              bnIronsource.userConfig.getSettings().getFacebookInterstitialId());
          FacebookAdListener interstitialAdListener =
            new FacebookAdListener(controller1, interstitialAd, media2);
          // The listener is bound through the load config, so it receives this ad's load result
          // and later events.
          com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
            interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener)
              .build();
          interstitialAd.loadAd(loadAdConfig);
        } else if (bnIronsource.context.getString(R.string.appodeal)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          // Only callbacks are registered in this branch; it makes no load or show call.
          Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(controller1, media2));
        } else if (bnIronsource.context.getString(R.string.wortise)
          .equals(bnIronsource.userConfig.getSettings().getAdNetwork())) {
          com.wortise.ads.interstitial.InterstitialAd interstitialAd =
            new com.wortise.ads.interstitial.InterstitialAd(bnIronsource.context,
              bnIronsource.userConfig.getSettings().getWortiseInterstitialId());
          interstitialAd.loadAd();
          // The listener also receives the ad object itself, along with the holder and the media.
          interstitialAd.setListener(new WortiseInterstitialDismissListener(controller1, media2, interstitialAd));
        }
        // The dialog is dismissed right after the request, without waiting for any ad to load or
        // show.
        dialog1.dismiss();
        break;
    }
  }

  public final Object extra;

  /**
   * Coupon path: switchingField 0, and extra is the EditText that holds the code.
   */
  public CouponAdClickListener(SettingsActivity host, Dialog dialog, EditText extra) {
    this.switchingField = 0;
    this.host = host;
    this.dialog = dialog;
    this.extra = extra;
  }

  public final int switchingField;

  /**
   * Ad path: switchingField 1. Media comes before Dialog here, the reverse of the other
   * constructor.
   */
  public CouponAdClickListener(MediaSourceController.SourceHolder host, Media extra, Dialog dialog) {
    this.switchingField = 1;
    this.host = host;
    this.extra = extra;
    this.dialog = dialog;
  }
}
