package util

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.ads2.AppUtils
import app.home.HomeFragment2

/** The licence state the home screen keeps: the licence type and whether it is the expected one. */
class StatusState {
    @JvmField val typeName = ObservableField<String>()
    @JvmField val typeMatches = ObservableBoolean()
}

/** Kind 1: the random button opens a list of random titles. */
class ActionListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> AppUtils.openCategoryList(fragment.requireActivity(), "random", "Random",
                fragment.mediaRepository, fragment.userRepository)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}
