package browse;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;

/** A browse list page; owner is the screen whose adapter shows the pages. */
public class BrowseListFragment extends Fragment {
    public Owner owner;

    /** The screen that owns the list. */
    public static class Owner {
        public PagedListAdapter adapter;
    }
}
