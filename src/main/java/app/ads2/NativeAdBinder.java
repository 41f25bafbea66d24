/*
 * Fills the unified native ad layout from an AdMob native ad once it loads, then places it in the
 * detail screen that requested it. The steps run in a fixed order: lifecycle check, view
 * registration, content filling, setNativeAd, then insertion. The activity's type decides which of
 * the four bindings receives the view. For any given activity, the other three bindings are never
 * read.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.obdaza.R;
import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.streaming.StreamingetailsActivity;

import app.databinding.DetailActivityBinding;
import app.databinding.MovieDetailBinding4;
import app.databinding.MovieDetailBindingBase;
import app.databinding.ShowDetailBinding;

import java.util.Objects;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {

    public final Activity activity;
    public final DetailActivityBinding movieBinding;
    public final MovieDetailBinding4 serieBinding;
    public final ShowDetailBinding animeBinding;
    public final MovieDetailBindingBase streamingBinding;

    public NativeAdBinder(Activity activity,
                          DetailActivityBinding movieBinding,
                          MovieDetailBinding4 serieBinding,
                          ShowDetailBinding animeBinding,
                          MovieDetailBindingBase streamingBinding) {
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // An ad that arrives after the screen is gone, finishing or being recreated is destroyed
        // at once to release it, and no view is built.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }

        // Inflated with no parent, because it is attached below to a container chosen by activity
        // type.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);

        // Asignar vistas del anuncio
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        // Registering each asset view tells the ad view which child shows which asset. The ids
        // must exist in ad_unified, or the requireNonNull calls below throw.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Rellenar contenido del anuncio
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // Headline and media are treated as required: an ad with no media content throws
        // NullPointerException here instead of hiding the view.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // A null optional text asset becomes INVISIBLE, keeping its space in the layout; a present
        // one is set VISIBLE again. The call to action, price, store, rating and advertiser follow
        // the same pattern.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is the only asset set to GONE when missing, so its space collapses.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // The rating arrives as a Double and is converted to float for the RatingBar.
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset is filled in; it binds the ad object to this view so the SDK
        // can handle its clicks and impressions.
        adView.setNativeAd(nativeAd);

        // Agregar vista según el tipo de actividad
        if (activity instanceof MovieDetailsActivity) {
            movieBinding.trailerFrame.removeAllViews();
            movieBinding.trailerFrame.addView(adView);
        } else if (activity instanceof SerieDetailsActivity) {
            serieBinding.trailerFrame.removeAllViews();
            serieBinding.trailerFrame.addView(adView);
        } else if (activity instanceof AnimeDetailsActivity) {
            animeBinding.playFrame.removeAllViews();
            animeBinding.playFrame.addView(adView);
        } else if (activity instanceof StreamingetailsActivity) {
            streamingBinding.contentLayout.removeAllViews();
            streamingBinding.contentLayout.addView(adView);
        }
    }
}
