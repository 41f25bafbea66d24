/*
 * Supplies the directory server name, transaction id and optional progress value to
 * ChallengeProgressFragment through its constructor whenever the fragment manager instantiates
 * that class. All other class names use default reflective creation.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.stripe.android.stripe3ds2.transaction.SdkTransactionId
import com.stripe.android.stripe3ds2.views.ChallengeProgressFragment

class ProgressFragmentFactory(
    val directoryServerName: String,
    val sdkTransactionId: SdkTransactionId,
    val progress: Int?
) : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            ChallengeProgressFragment::class.java.name -> {
                ChallengeProgressFragment(
                    directoryServerName,
                    sdkTransactionId,
                    progress
                )
            }
            else -> {
                super.instantiate(classLoader, className)
            }
        }
    }
}
