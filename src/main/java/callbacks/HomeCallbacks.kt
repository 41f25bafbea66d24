package callbacks

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.ads2.AppUtils
import app.home.HomeFragment2
import com.obdaza.R
import com.obdaza.data.model.settings.Settings
import com.obdaza.ui.users.UserProfiles

/** Opens the full list behind one of the home screen's section buttons. */
private fun HomeFragment2.openList(key: String, title: String) =
    AppUtils.openCategoryList(requireActivity(), key, title, mediaRepository, userRepository)

/** Kind 2: the drawer's account item opens the profile editor (app.callbacks.ClickDispatcher kind 2). */
class AccountClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> app.callbacks.ClickDispatcher(fragment, 2).onClick(view)
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 9: the trending button. */
class ListClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            9 -> fragment.openList("trending", fragment.getString(R.string.most_popular))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 2: the kids button. */
class OptionClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> fragment.openList("kids", "Kids")
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 6: the recently added button. */
class ShowClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> fragment.openList("latest", fragment.getString(R.string.latest_added))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 4: the toolbar's profile button opens the profile chooser. */
class ProfileButtonListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> fragment.startActivity(Intent(fragment.requireActivity(), UserProfiles::class.java))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/**
 * Kind 3: new settings are stored for the screen and the toolbar's profile and notification
 * buttons follow them.
 */
class SettingsChangeObserver(val fragment: HomeFragment2, val kind: Int) : Observer<Settings?> {
    override fun onChanged(settings: Settings?) {
        when (kind) {
            3 -> if (settings != null) {
                fragment.appConfig.saveSettings(settings)
                fragment.toolbarState.profilesVisible.set(settings.getProfilesEnabled() == 1)
                fragment.toolbarState.notificationsVisible.set(settings.getNotificationsEnabled() == 1)
            }
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}

/** Kind 2: the drawer's history item opens the watch history. */
class ActionClickListener(val fragment: HomeFragment2, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> fragment.openList("history", fragment.getString(R.string.continue_watching))
            else -> throw IllegalStateException("Unexpected kind: $kind")
        }
    }
}
