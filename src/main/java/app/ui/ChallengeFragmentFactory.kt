/*
 * Lets the fragment manager create the challenge fragment with constructor arguments, which
 * default no-argument instantiation cannot supply. Each call for that class name builds a new
 * fragment from the same stored dependencies, and every other name goes to the default path.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.stripe.android.stripe3ds2.init.ui.StripeUiCustomization
import com.stripe.android.stripe3ds2.transaction.IntentData

import app.challenge.ChallengeTimer
import app.reporting.FailureReporter

import kotlin.coroutines.CoroutineContext

class ChallengeFragmentFactory(
    val uiCustomization: StripeUiCustomization,
    val transactionTimer: ChallengeTimer,
    val errorRequestExecutor: com.stripe.android.stripe3ds2.transaction.h_2,
    val errorReporter: FailureReporter,
    val challengeActionHandler: com.stripe.android.stripe3ds2.transaction.b_2,
    val transactionData: com.stripe.android.stripe3ds2.transactions.a_2?,
    val intentData: IntentData,
    val workContext: CoroutineContext
) : FragmentFactory() {

    /**
     * Called by class name both for new fragments and when saved ones are restored, so the match
     * is on the exact name string.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            com.stripe.android.stripe3ds2.views.c_2::class.java.name -> {
                com.stripe.android.stripe3ds2.views.c_2(
                    uiCustomization,
                    transactionTimer,
                    errorRequestExecutor,
                    errorReporter,
                    challengeActionHandler,
                    transactionData,
                    intentData,
                    workContext
                )
            }
            else -> {
                // Default reflective creation needs a public no-argument constructor, so any
                // fragment not matched above must have one.
                super.instantiate(classLoader, className)
            }
        }
    }
}
