package com.obdaza.ui.reels;

/**
 * How interstitials are placed in the reels feed: after scrollsBetweenAds scrolls, no sooner than
 * cooldownMs after the last one, from provider "admob", "unity" or "both".
 */
public final class AdsConfig {
    public boolean enabled = true;
    public int scrollsBetweenAds = 5;
    public long cooldownMs = 30000L;
    public String provider = "both";
    public String admobUnitId;
    public String unityPlacementId = "Interstitial_Android";

    public boolean isAdmobEnabled() {
        return enabled && ("admob".equals(provider) || "both".equals(provider)) && admobUnitId != null && !admobUnitId.isEmpty();
    }

    public boolean isUnityEnabled() {
        return enabled && ("unity".equals(provider) || "both".equals(provider)) && unityPlacementId != null && !unityPlacementId.isEmpty();
    }
}
