package ads

import app.home.HomeFragment2
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Keeps the home screen's loaded AdMob native ad (the one onDestroy releases), releasing the one
 * it replaces, and shows the ad container.
 */
class NativeAdLoadedListener(val fragment: HomeFragment2) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        if (fragment.isDetached || fragment.activity == null) {
            nativeAd.destroy()
            return
        }
        fragment.nativeAd?.destroy()
        fragment.nativeAd = nativeAd
        fragment.nativeAdCount++
        fragment.binding.adContainer.visibility = android.view.View.VISIBLE
    }
}
