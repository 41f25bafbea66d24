package app.ads2;

import com.vungle.warren.error.VungleException;

/**
 * Only callback b does anything. It resets AppUtils.adCounter to 0, and every other event is
 * ignored.
 */
public final class VunglePlaybackCallback implements com.vungle.warren.h0_2 {
    @Override public void a(VungleException e, String s) { /* noop */ }
    @Override public void b(String placementId) { AppUtils.adCounter = 0; }
    @Override public void c(String placementId) { /* noop */ }
    @Override public void d(String placementId) { /* noop */ }
    @Override public void e(String placementId) { /* noop */ }
    @Override public void f(String placementId) { /* noop */ }
    @Override public void g(String placementId, boolean isClicked, boolean isLeftApp) { /* noop */ }
    @Override public void h(String placementId) { /* noop */ }
    @Override public void i(String placementId) { /* noop */ }
}
