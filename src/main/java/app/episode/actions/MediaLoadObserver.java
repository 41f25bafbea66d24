/*
 * Decides how, or whether, a loaded Media can be played from the featured list. When external
 * stream mode is on, it launches the link through AppUtils.launchStream, unless the Wi-Fi
 * preference is set and the device is on mobile data. Otherwise it first checks for playable
 * links, using streaming links when those are enabled and the videos list when they are not. It
 * then weighs the premium flag, the rewarded-ads setting and the iv_2.b value for the auth
 * manager. The result is direct playback, a subscribe dialog, or a premium or no-stream dialog.
 * Subscribe, error and completion events are ignored.
 */
package app.episode.actions;

import com.applovin.impl.iv_2;
import com.obdaza.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.episode.actions.FeaturedAdapter.FeaturedHolder;
import app.ads2.AppUtils;
import app.ads2.DeviceIdHelper;
import app.ads2.DialogHelper;

public final class MediaLoadObserver implements Observer {


    public final FeaturedHolder holder;

    public MediaLoadObserver(FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object objectMedia) {
        // Items arrive untyped and each is cast to Media, so any other object type throws
        // ClassCastException.
        Media media = (Media) objectMedia;

        if (((FeaturedAdapter) holder.activity).settingsManager.getSettings().getExternalStreamMode() == 1) {

            // wifi_check defaults to false, so without that preference mobile data never blocks
            // the launch.
            if (((FeaturedAdapter) holder.activity).preferences.getBoolean("wifi_check", false) && DeviceIdHelper.isMobileNetwork(((FeaturedAdapter) holder.activity).context)) {

                DialogHelper.showWifiDialog(((FeaturedAdapter) holder.activity).context);

            } else {

                AppUtils.launchStream(((FeaturedAdapter) holder.activity).context, media.getLink(), media.getTitle(), media.getBackdropPath(), ((FeaturedAdapter) holder.activity).settingsManager, media.getExternalLink());
            }

        } else {

            // The two branches differ only in the list they test: getStreamingLinks when streaming
            // links are enabled, getVideos otherwise. The access rules inside them are the same.
            if (((FeaturedAdapter) holder.activity).settingsManager.getSettings().getStreamingLinksEnabled() == 1) {

                if (media.getStreamingLinks() != null && !media.getStreamingLinks().isEmpty()) {

                    // The rules are tried in order. For example, premium access 0, rewarded ads 1
                    // and iv_2.b returning 0 match the second rule and show the subscribe dialog
                    // with type "streaming". The same media with rewarded ads 0 matches the third
                    // rule and plays at once.
                    if (media.getPremiumAccess() == 1 && iv_2.b(((FeaturedAdapter) holder.activity).authManager) == 1) {
                        ((FeaturedAdapter) holder.activity).session.getAuth();
                        holder.onLoadStreaming(media);

                    } else if (((FeaturedAdapter) holder.activity).settingsManager.getSettings().getRewardedAdsEnabled() == 1 && media.getPremiumAccess() != 1 && iv_2.b(((FeaturedAdapter) holder.activity).authManager) == 0) {
                        FeaturedHolder.showSubscribeDialog(media, "streaming", holder);

                    } else if (((FeaturedAdapter) holder.activity).settingsManager.getSettings().getRewardedAdsEnabled() == 0 && media.getPremiumAccess() == 0) {
                        holder.onLoadStreaming(media);

                    } else if (iv_2.b(((FeaturedAdapter) holder.activity).authManager) == 1 && media.getPremiumAccess() == 0) {
                        holder.onLoadStreaming(media);

                    } else {
                        // Reached for example with premium access 1 and iv_2.b not 1, because
                        // every earlier rule needs either iv_2.b equal to 1 or premium access
                        // other than 1.
                        DialogHelper.showPremiumDialog(((FeaturedAdapter) holder.activity).context);

                    }

                } else {

                    DialogHelper.showNoStreamDialog(((FeaturedAdapter) holder.activity).context);

                }

            } else {

                if (media.getVideos() != null && !media.getVideos().isEmpty()) {

                    if (media.getPremiumAccess() == 1 && iv_2.b(((FeaturedAdapter) holder.activity).authManager) == 1) {

                        ((FeaturedAdapter) holder.activity).session.getAuth();
                        holder.onLoadStreaming(media);
                    } else if (((FeaturedAdapter) holder.activity).settingsManager.getSettings().getRewardedAdsEnabled() == 1 && media.getPremiumAccess() != 1 && iv_2.b(((FeaturedAdapter) holder.activity).authManager) == 0) {
                        FeaturedHolder.showSubscribeDialog(media, "streaming", holder);

                    } else if (((FeaturedAdapter) holder.activity).settingsManager.getSettings().getRewardedAdsEnabled() == 0 && media.getPremiumAccess() == 0) {

                        holder.onLoadStreaming(media);

                    } else if (iv_2.b(((FeaturedAdapter) holder.activity).authManager) == 1 && media.getPremiumAccess() == 0) {
                        holder.onLoadStreaming(media);

                    } else {
                        DialogHelper.showPremiumDialog(((FeaturedAdapter) holder.activity).context);

                    }
                } else {

                    DialogHelper.showNoStreamDialog(((FeaturedAdapter) holder.activity).context);

                }

            }
        }

    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

}
