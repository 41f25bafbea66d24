/*
 * Click handler for a HomeFragment2 view: kind 1 starts LoginActivity from the fragment's
 * activity, and any other kind passes construction but throws IllegalStateException when clicked.
 */
package drawer

import android.content.Intent
import android.view.View
import app.home.HomeFragment2
import com.obdaza.ui.login.LoginActivity

/** Kind 1: the drawer's login item opens the login screen. */
class HeaderClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> fragment.startActivity(Intent(fragment.requireActivity(), LoginActivity::class.java))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}
