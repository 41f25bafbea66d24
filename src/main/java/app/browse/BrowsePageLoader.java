package app.browse;

import androidx.paging.PagedListAdapter;

/** Loads the pages of a browse list for its owner, whose adapter shows them. */
public class BrowsePageLoader {
    public Owner owner;

    public static class Owner {
        public PagedListAdapter adapter;
    }
}
