package app.dialog;

import com.obdaza.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.h0_2;

/**
 * Vungle play callback. Only g continues playback; every other method ignores its event.
 */
public final class VungleRewardListener implements h0_2 {
    public final StreamResolver.ResolverListener owner;

    public final History history;

    public VungleRewardListener(StreamResolver.ResolverListener owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void c(String id) {
    }

    @Override
    public final void b(String id) {
    }

    @Override
    public final void d(String id) {
    }

    @Override
    public final void e(String id) {
    }

    @Override
    public final void g(String id, boolean firstFlag, boolean secondFlag) {
        History history = this.history;
        StreamResolver.ResolverListener owner = this.owner;
        owner.continueAfterAd(history);
        // Load the next rewarded ad for the configured placement. Its load outcome goes to a
        // handler that does nothing.
        Vungle.loadAd(owner.resolver.settings.getSettings().getVungleRewardPlacementId(), new VungleLoadErrorHandler());
    }

    @Override
    public final void h(String id) {
    }

    @Override
    public final void i(String id) {
    }

    @Override
    public final void f(String id) {
    }

    @Override
    public final void a(VungleException exception, String id) {
    }
}
