/*
 * Logs a debug message under the AdsManager tag once the AdMob SDK reports that initialization
 * finished; the status argument is not inspected.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
  @Override
  public final void onInitializationComplete(InitializationStatus initializationStatus) {
    Log.d("AdsManager", "AdMob SDK inicializado");
  }
}
