// Stand-in for Stripe 3DS2's ChallengeProgressFragment (not served: billing is a stand-in here): the
// "processing" screen of a challenge, keeping the values it was built with.
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.transaction.SdkTransactionId;

public class ChallengeProgressFragment extends Fragment {
    public final String directoryServerName;
    public final SdkTransactionId sdkTransactionId;
    public final Integer accentColor;

    public ChallengeProgressFragment(String directoryServerName, SdkTransactionId sdkTransactionId, Integer accentColor) {
        this.directoryServerName = directoryServerName;
        this.sdkTransactionId = sdkTransactionId;
        this.accentColor = accentColor;
    }
}
