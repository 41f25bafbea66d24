// Stand-in for Appodeal: called when Appodeal.initialize is done, with the errors (none here).
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
