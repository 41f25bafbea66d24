package toolbar

import androidx.databinding.ObservableBoolean

/** What the home toolbar shows: the profile and the notification buttons. */
class ToolbarState {
    @JvmField val profilesVisible = ObservableBoolean()
    @JvmField val notificationsVisible = ObservableBoolean()
}
