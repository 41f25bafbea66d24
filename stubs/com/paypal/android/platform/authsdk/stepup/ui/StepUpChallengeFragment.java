// Stand-in for the PayPal auth SDK's internal step-up challenge screen: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.stepup.ui;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;

public class StepUpChallengeFragment {

    public static void q(StepUpChallengeFragment fragment, Result result) {}
}
