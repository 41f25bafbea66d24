// Stand-in for the PayPal auth SDK's OtpLoginFragment (one-time-code sign-in): only the static click
// handlers that the shrinker merged into the app's lambda groups. Sign-in can't be had here: its
// buttons only close the fragment's screen.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

import androidx.fragment.app.Fragment;

public class OtpLoginFragment extends Fragment {
    /** The close button: leaves the sign-in screen. */
    public static void n(OtpLoginFragment fragment, View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    /** The resend-code button: no code is ever sent, so it only leaves the sign-in screen too. */
    public static void q(OtpLoginFragment fragment, View view) {
        n(fragment, view);
    }

    /** The sign-in button: sign-in can't be had here, so it leaves the screen like the close button. */
    public static void p(OtpLoginFragment fragment, View view) {
        n(fragment, view);
    }

    /** The use-password link: leaves the screen like the close button. */
    public static void r(OtpLoginFragment fragment, View view) {
        n(fragment, view);
    }
}
