/*
 * Receives the callback that the mobile ads SDK has finished initializing; the handler reads the
 * application-wide context from a static field and returns.
 */
package app.setup;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.obdaza.EasyPlexApp;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Context ignored = EasyPlexApp.appContext;
    }
}
