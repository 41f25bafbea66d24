package ads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.home.HomeFragment2
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obdaza.R

/**
 * Keeps the home screen's loaded AdMob native ad (the one onDestroy releases), releasing the one
 * it replaces, and shows it in the home's native ad place: the code's native ad layout
 * (ad_unified, filled as NativeAdBinder fills it on the details screens) in nativeAdContainer.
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
        val adView = fragment.layoutInflater.inflate(R.layout.ad_unified, null) as NativeAdView
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media).also { it.mediaContent = nativeAd.mediaContent }
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).also { it.text = nativeAd.headline }
        adView.bodyView = asset(adView.findViewById<TextView>(R.id.ad_body), nativeAd.body)
        adView.callToActionView = asset(adView.findViewById<Button>(R.id.ad_call_to_action), nativeAd.callToAction)
        adView.priceView = asset(adView.findViewById<TextView>(R.id.ad_price), nativeAd.price)
        adView.storeView = asset(adView.findViewById<TextView>(R.id.ad_store), nativeAd.store)
        adView.advertiserView = asset(adView.findViewById<TextView>(R.id.ad_advertiser), nativeAd.advertiser)
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon).also {
            it.setImageDrawable(nativeAd.icon?.drawable)
            it.visibility = if (nativeAd.icon == null) View.GONE else View.VISIBLE
        }
        adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars).also {
            it.rating = nativeAd.starRating?.toFloat() ?: 0f
            it.visibility = if (nativeAd.starRating == null) View.INVISIBLE else View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
        fragment.binding.nativeAdContainer.removeAllViews()
        fragment.binding.nativeAdContainer.addView(adView)
        fragment.binding.adContainer.visibility = View.VISIBLE
    }

    /** A text asset keeps its place (INVISIBLE) when the ad has none. */
    private fun asset(view: TextView, text: String?): TextView {
        view.text = text
        view.visibility = if (text == null) View.INVISIBLE else View.VISIBLE
        return view
    }
}
