package ri;

import si.AdData;

/**
 * Hands one ad request's data to whoever manages its ads.
 */
public final class AdWrapper {

    public final AdData data;

    public AdWrapper(AdData data) {
        this.data = data;
    }
}
