package app.ads2;

import androidx.databinding.ObservableBoolean;

/**
 * The search screen's state bound into its layout (fragment_search's viewModel variable): whether
 * there is a search history to suggest from.
 */
public class MovieListViewModel {
    public final ObservableBoolean hasHistory = new ObservableBoolean();
}
