/*
 * A home click listener whose kind, fixed at construction, picks the action. Kind 6 opens the
 * "choosed" category list with the fragment's repositories, and any other kind throws on click.
 */
package actions

import android.view.View
import app.ads2.AppUtils
import app.home.HomeFragment2
import com.obdaza.R

/** Kind 6: the "choosed for you" button. */
class HomeActionClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> AppUtils.openCategoryList(fragment.requireActivity(), "choosed", fragment.getString(R.string.choosed_for_you),
                fragment.mediaRepository, fragment.userRepository)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}
