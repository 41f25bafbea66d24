// Stand-in for Stripe 3DS2's ChallengeFragment (not served: billing is a stand-in here and no
// challenge is ever asked for): q() is its view model, m() the action its form submits.
package com.stripe.android.stripe3ds2.views;

import androidx.fragment.app.Fragment;

import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization;
import com.stripe.android.stripe3ds2.transaction.ChallengeAction;
import com.stripe.android.stripe3ds2.transaction.IntentData;
import com.stripe.android.stripe3ds2.transaction.b_2;
import com.stripe.android.stripe3ds2.transaction.h_2;
import com.stripe.android.stripe3ds2.transactions.a_2;

import app.challenge.ChallengeTimer;
import app.reporting.FailureReporter;

import kotlin.coroutines.CoroutineContext;

public class c_2 extends Fragment {
    public final StripeUiCustomization uiCustomization;
    public final IntentData intentData;
    private final ChallengeActivityViewModel viewModel = new ChallengeActivityViewModel();

    public c_2(StripeUiCustomization uiCustomization, ChallengeTimer transactionTimer, h_2 errorRequestExecutor,
               FailureReporter errorReporter, b_2 challengeActionHandler, a_2 transactionData,
               IntentData intentData, CoroutineContext workContext) {
        this.uiCustomization = uiCustomization;
        this.intentData = intentData;
    }

    /** The challenge's view model. */
    public ChallengeActivityViewModel q() {
        return viewModel;
    }

    /** The action the challenge form submits. */
    public ChallengeAction m() {
        return ChallengeAction.NativeForm;
    }
}
