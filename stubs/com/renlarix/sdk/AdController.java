// Stand-in for the Renlarix ad SDK (VAST/MRAID, not served): the ad controller that receives the
// parsed markup of a served ad. Nothing serves Renlarix ads here, so no markup ever arrives.
package com.renlarix.sdk;

import com.renlarix.sdk.internal.repository.ParsedAdMarkupResponse;

public class AdController {
    /** The last markup handed to this controller. */
    public ParsedAdMarkupResponse markup;

    /** Hands a parsed markup response to its controller (the SDK's load-result callback). */
    public static void e(AdController controller, ParsedAdMarkupResponse response) {
        controller.markup = response;
    }

    /** The bridge a fullscreen ad reports its close through. */
    public interface FullscreenAdBridge {
        void onAdClosed();
    }
}
