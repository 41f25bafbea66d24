/*
 * Records the result of Unity Ads initialization on the owning AdsManager: success sets its
 * unityReady flag to true, while failure logs the error and message and sets the flag to false.
 */
package ads;

import android.util.Log;

import com.obdaza.ui.monedas.AdsManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
  public final AdsManager owner;

  public UnityInitListener(AdsManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onInitializationComplete() {
    Log.d("AdsManager", "Unity Ads inicializado exitosamente");
    owner.unityReady = true;
  }

  @Override
  public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    Log.e("AdsManager", "Error inicializando Unity Ads: " + error + " - " + message);
    owner.unityReady = false;
  }
}
