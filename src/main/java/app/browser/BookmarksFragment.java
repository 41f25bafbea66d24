package app.browser;

import androidx.fragment.app.Fragment;

import app.databinding.BookmarksBinding;

/** The browser's bookmarks screen: its list of saved pages; a failed delete is told in a snackbar over its layout. */
public class BookmarksFragment extends Fragment {
    public BookmarksBinding binding;
}
