/*
 * Shows the rewarded Unity ad as soon as it has loaded, and grants the reward when the show
 * reports completion. It casts the resolver's context to BaseActivity for the show call and takes
 * the placement id from settings. The anonymous show listener passes the stored history to
 * onRewardCompleted. Load and show failures are ignored, so no reward is granted for them.
 */
package app.dialog;

import com.obdaza.data.local.entity.History;
import com.obdaza.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
  public final StreamResolver.ResolverListener host;
  public final History history;
  public UnityAdsLoadListener2(StreamResolver.ResolverListener host, History history) {
    this.host = host;
    this.history = history;
  }
  @Override
  public final void onUnityAdsAdLoaded(String str) {
    // The context must be a BaseActivity; any other context makes this cast throw
    // ClassCastException.
    BaseActivity baseActivity = (BaseActivity) this.host.resolver.context;
    String placementId = this.host.resolver.settings.getSettings().getUnityRewardedPlacementId();
    IUnityAdsShowListener adsListener = new IUnityAdsShowListener() {
      @Override
      public final void onUnityAdsShowClick(String str) {
      }
      @Override
      public final void onUnityAdsShowStart(String str) {
      }
      @Override
      public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The placement id and completion state are not inspected; the host receives the history
        // captured at construction.
        host.onRewardCompleted(history);
      }
      @Override
      public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
      }
    };
    UnityAds.show(baseActivity, placementId, adsListener);
  }
  @Override
  public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
  }
}
