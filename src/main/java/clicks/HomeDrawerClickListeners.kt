package clicks

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.ads2.AppUtils
import app.home.HomeFragment2
import com.obdaza.R
import com.obdaza.data.model.settings.Settings
import com.obdaza.ui.settings.SettingsActivity

/**
 * The home screen's drawer and section buttons. Kind 4 of DrawerClickListener and kind 1 of
 * MenuClickListener sign the user out (the home screen's own sign-out, case 4 of
 * app.clicks.MultiActionClickListener).
 */
class DrawerClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> app.clicks.MultiActionClickListener(fragment, 4).onClick(view)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

class MenuClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            1 -> app.clicks.MultiActionClickListener(fragment, 4).onClick(view)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 6: the drawer's settings item opens the settings screen. */
class SettingsClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> fragment.startActivity(Intent(fragment.requireActivity(), SettingsActivity::class.java))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 2: the drawer's chat item opens the app's link (the settings' link URL, else the default). */
class ItemClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> app.ui.ActionClickListener(fragment, 2).onClick(view)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 2: the drawer's downloads item shows the downloads list. */
class NavigateClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> AppUtils.openCategoryList(fragment.requireActivity(), "downloads", "Downloads",
                fragment.mediaRepository, fragment.userRepository)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/**
 * Kind 4: when the app's settings arrive, the home rows are loaded from the server (once per
 * settings value; the payload goes to the fragment's rows).
 */
class SettingsObserver(val fragment: HomeFragment2, val kind: Int) : Observer<Settings?> {
    override fun onChanged(settings: Settings?) {
        when (kind) {
            4 -> if (settings != null) fragment.loadHomeContent()
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}
