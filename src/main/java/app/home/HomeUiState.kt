package app.home

import androidx.databinding.ObservableBoolean

/** Whether the home rows have been loaded from the server. */
class HomeUiState {
    @JvmField val contentLoaded = ObservableBoolean()
}
