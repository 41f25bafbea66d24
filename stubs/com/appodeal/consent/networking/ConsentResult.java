// Stand-in for the Appodeal consent SDK's check result (ads, not served): the status and CMP type the server answered.
package com.appodeal.consent.networking;

import com.appodeal.consent.CmpType;
import com.appodeal.consent.ConsentStatus;

public final class ConsentResult {
    public final ConsentStatus status;
    public final CmpType type;

    public ConsentResult(ConsentStatus status, CmpType type) {
        this.status = status;
        this.type = type;
    }
}
