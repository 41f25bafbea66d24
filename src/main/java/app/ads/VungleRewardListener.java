package app.ads;

import com.obdaza.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play listener in which only g acts. It loads the stream for media through
 * MediaSourceController and requests the next ad for the same placement. All other callbacks are
 * empty.
 */
public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;

    public VungleRewardListener(MediaSourceController.SourceHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void b(String s) {

    }

    @Override
    public void c(String s) {

    }

    @Override
    public void d(String s) {

    }

    @Override
    public void g(String s, boolean b, boolean b1) {
        MediaSourceController.loadStream(this.holder.outer, this.media);
        // VungleLoadCallback has empty bodies, so the reload result is not observed.
        Vungle.loadAd(this.holder.outer.settingsRepository.getSettings().getVungleInterstitialPlacement(), new VungleLoadCallback());
    }

    @Override
    public void h(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }

    @Override
    public void i(String s) {

    }

    @Override
    public void e(String s) {

    }

    @Override
    public void f(String s) {

    }
}
