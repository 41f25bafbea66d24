// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia, AdEvent): not
// served here. The events the ads loader stand-in reports, with their type and ad.
package com.google.ads.interactivemedia.v3.api;

public class AdEvent {

    public enum AdEventType {
        AD_BREAK_ENDED, AD_PERIOD_ENDED, AD_PERIOD_STARTED, AD_PROGRESS, ALL_ADS_COMPLETED, COMPLETED,
        FIRST_QUARTILE, MIDPOINT, SKIPPED, STARTED, THIRD_QUARTILE
    }

    public interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    private final AdEventType type;
    private final Ad ad;

    public AdEvent(AdEventType type, Ad ad) {
        this.type = type;
        this.ad = ad;
    }

    public AdEventType getType() {
        return type;
    }

    public Ad getAd() {
        return ad;
    }
}
