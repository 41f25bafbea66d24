package app.catalog;

import androidx.paging.PagedListAdapter;

/** Loads the pages of a catalog for its owner, whose items adapter shows them. */
public class CatalogPageLoader {
    public Owner owner;

    public static class Owner {
        public PagedListAdapter itemsAdapter;
    }
}
