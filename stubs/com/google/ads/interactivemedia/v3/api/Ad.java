// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia, Ad): not served
// here. One ad of an ad event.
package com.google.ads.interactivemedia.v3.api;

public class Ad {
    private final boolean skippable;

    public Ad(boolean skippable) {
        this.skippable = skippable;
    }

    public boolean isSkippable() {
        return skippable;
    }
}
