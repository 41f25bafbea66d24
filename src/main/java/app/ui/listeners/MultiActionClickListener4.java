/*
 * Dispatches one click to one of five behaviors by action code, casting target, data and extra per
 * branch. The branches open the latest episode, share a reel through the system chooser, request
 * an interstitial from the ad network named in settings, hand a track to an external player with a
 * store fallback, and by default run a background task for an anime history item. Every branch
 * except the share branch ends by hiding or dismissing the Dialog passed as extra.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.obdaza.R;
import com.obdaza.data.local.entity.Animes;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.reels.ReelsAdapter;
import com.obdaza.ui.reels.ReelsApiManager;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.ads.GoogleAdLoadCallback;
import app.ads.AppLovinInterstitialReloadListener;
import app.ads.AppodealInterstitialCallbacks2;
import app.ads.FacebookAdListener;
import app.ads.InterstitialAdListener2;
import app.ads.MediaSourceController;
import app.ads.PlayerHost;
import app.ads.UnityAdsLoadListener2;
import app.ads.VungleInterstitialListener;
import app.ads.WortiseInterstitialListener2;
import app.ads2.AppUtils;
import app.player.PlayerViewModel2;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import prefs.SettingsRepository;
import media.Track;
import history.AnimeHistoryAdapter;
import player.PlayerDialog;
import util.StorePage;
import android.net.Uri;

public final class MultiActionClickListener4 implements View.OnClickListener {
   public final int action;
   public final Object target;
   public final Object data;
   /**
    * Third object. Branch 1 casts it to Context, and every other branch casts it to Dialog.
    */
   public final Object extra;

   /**
    * Arguments come in the order target, data, extra, action, unlike MenuClickListener, which
    * takes the action first.
    */
   public MultiActionClickListener4(Object target, Object data, Object extra, int action) {
      this.action = action;
      this.target = target;
      this.data = data;
      this.extra = extra;
   }

   @Override
   public final void onClick(View view) {
      Object extra = this.extra;
      Object data = this.data;
      Object target = this.target;
      switch (this.action) {
         case 0: {
            int defaultValue = EpisodeDetailsActivity.DEFAULT_VALUE;
            EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
            LatestEpisodes episodes = (LatestEpisodes) data;
            // Opens the episode link, then hides rather than dismisses the dialog, so the dialog
            // stays attached and can be shown again.
            AppUtils.openLatestEpisode(activity, episodes.getEpisodeLink(), episodes);
            ((Dialog) extra).hide();
            return;
         }
         case 1: {
            Context context = (Context) extra;
            ReelsAdapter adapter = (ReelsAdapter) target;
            try {
               // get() can yield null, as checked below. In that case the share still goes out and
               // only the share registration is skipped.
               ReelsApiManager manager = adapter.apiManagerRef.get();
               ReelsApiManager.ReelModel model = (ReelsApiManager.ReelModel) data;
               if (manager != null) {
                  manager.registerShare(model.id);
               }
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               String author = model.author;
               // With author "Ana" and link "L", the text becomes the prefix plus "Ana", then "!
               // L". A null or empty author drops the author part, and a null or empty link puts a
               // fixed app name in the link's place.
               String text = (author != null && !author.isEmpty() ? "¡Mira este contenido de " + model.author
                     : "¡Mira este contenido") + "! ";
               String link = model.link;
               intent.putExtra("android.intent.extra.TEXT",
                     link != null && !link.isEmpty() ? text + link : text + "PelishaX App");
               intent.putExtra("android.intent.extra.SUBJECT", "Compartiendo desde PelishaX");
               Intent chooser = Intent.createChooser(intent, "Compartir vía");
               // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
               // Activity.
               chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               context.startActivity(chooser);
            } catch (Exception e) {
               Log.w("ReelsAdapter", "Error compartiendo reel", e);
               Toast.makeText(context, "Error al compartir", Toast.LENGTH_SHORT).show();
            }
            return;
         }
         case 2: {
            MediaSourceController.SourceHolder holder = (MediaSourceController.SourceHolder) target;
            MediaSourceController adapter = holder.outer;
            ((EasyPlexMainPlayer) adapter.host).hideRewardPanel();
            SettingsRepository settings = adapter.settings;
            String network = settings.getSettings().getAdNetwork();
            Context context = adapter.context;
            boolean isAppLovin = context.getString(R.string.applovin).equals(network);
            Media media = (Media) data;
            if (isAppLovin) {
               adapter.interstitial.showAd();
               adapter.interstitial.setListener(new AppLovinInterstitialReloadListener(holder, media));
            } else if (context.getString(R.string.vungle).equals(network)) {
               Vungle.playAd(settings.getSettings().getVungleInterstitialId(), new AdConfig(),
                     new VungleInterstitialListener(holder, media));
            } else if (context.getString(R.string.ironsource).equals(network)) {
               // On this path a load is started and the listener is set afterwards. No show call
               // is made here.
               IronSource.loadInterstitial();
               IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener2(adapter, media));
            } else {
               boolean isUnityAds = context.getString(R.string.unityads).equals(network);
               PlayerHost host = adapter.host;
               if (isUnityAds) {
                  ((EasyPlexMainPlayer) host).hideRewardPanel();
                  ((PlayerViewModel2) ((EasyPlexMainPlayer) context).getPlayerViewModel()).setPlaying(false);
                  // Playback is paused first. If no interstitial id is configured, a not-ready
                  // message is shown instead of loading.
                  if (settings.getSettings().getUnityInterstitialId() == null) {
                     AppUtils.showMessage(context, context.getString(R.string.rewards_ads_not_ready));
                  } else {
                     UnityAds.load(settings.getSettings().getUnityInterstitialId(), new UnityAdsLoadListener2(adapter, media));
                  }
               } else if (context.getString(R.string.admob).equals(network)) {
                  ((EasyPlexMainPlayer) host).hideRewardPanel();
                  AdRequest request = new AdRequest.Builder().build();
                  InterstitialAd.load(context, settings.getSettings().getAdMobInterstitialId(), request,
                        new GoogleAdLoadCallback(adapter, media));
               } else if (context.getString(R.string.facebook).equals(network)) {
                  com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(context,
                        settings.getSettings().getFacebookInterstitialId());
                  FacebookAdListener listener = new FacebookAdListener(adapter, facebookAd, media);
                  // The listener is attached through the load config, so it receives the result of
                  // this load.
                  facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(listener).build());
               } else if ("Appodeal".equals(network)) {
                  // This provider is matched on a literal name rather than a string resource. Only
                  // its callbacks are registered here, and no load or show call is made.
                  Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks2(adapter, media));
               } else if (context.getString(R.string.wortise).equals(network)) {
                  com.wortise.ads.interstitial.InterstitialAd wortiseAd = new com.wortise.ads.interstitial.InterstitialAd(
                        context, settings.getSettings().getWortiseInterstitialId());
                  wortiseAd.loadAd();
                  wortiseAd.setListener(new WortiseInterstitialListener2(holder, media, wortiseAd));
               }
            }
            ((Dialog) extra).dismiss();
            return;
         }
         case 3: {
            Context context = ((PlayerDialog) target).context;
            Intent intent = new Intent("android.intent.action.VIEW");
            Track track = (Track) data;
            // The track URL becomes the intent data with a generic video MIME type, and the intent
            // is pinned to one external player package. The title comes from the shared
            // AppUtils.streamTitle, and the poster extra carries track.format.
            intent.setDataAndType(Uri.parse(track.trackUrl), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", AppUtils.streamTitle);
            intent.putExtra("poster", track.format);
            intent.putExtra("secure_uri", true);
            try {
               context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               Intent marketIntent = new Intent("android.intent.action.VIEW");
               StorePage.open("market://details?id=org.videolan.vlc", marketIntent, context, marketIntent);
            }
            ((Dialog) extra).hide();
            return;
         }
         default: {
            // Default for any action other than 0–3.
            AnimeHistoryAdapter.HistoryViewHolder holder = (AnimeHistoryAdapter.HistoryViewHolder) target;
            CompositeDisposable disposables = holder.outer.disposables;
            com.google.android.exoplayer2.analytics.i0_2 task = new com.google.android.exoplayer2.analytics.i0_2(holder,
                  (Animes) data);
            // The task built from the holder and the Animes item runs as a Completable on the io
            // scheduler. Its Disposable is kept in the adapter's CompositeDisposable before the
            // dialog is dismissed.
            disposables.add(new CompletableFromAction(task).subscribeOn(Schedulers.io()).subscribe());
            ((Dialog) extra).dismiss();
            return;
         }
      }
   }
}
