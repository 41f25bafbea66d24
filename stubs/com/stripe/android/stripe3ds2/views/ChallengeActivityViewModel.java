// Stand-in for Stripe 3DS2's challenge view model (not served: billing is a stand-in here): i holds
// the action the challenge screen last submitted; c submits one.
package com.stripe.android.stripe3ds2.views;

import androidx.lifecycle.MutableLiveData;

import com.stripe.android.stripe3ds2.transaction.ChallengeAction;

public final class ChallengeActivityViewModel {
    /** The submitted challenge actions. */
    public final MutableLiveData<ChallengeAction> i = new MutableLiveData<>();

    /** Submits an action (the form, or a resend request). */
    public void c(ChallengeAction action) {
        i.postValue(action);
    }
}
