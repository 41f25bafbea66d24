package app.browse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

/** Drives a browse grid: its view model's pages of grid items, which the grid observes. */
public class BrowseController {
    public final BrowseViewModel viewModel = new BrowseViewModel();

    public static class BrowseViewModel extends ViewModel {
        public final PageData liveData = new PageData();
    }

    /** The grid's current page list. */
    public static class PageData extends MutableLiveData<PagedList> {
        public void publish(PagedList pages) {
            setValue(pages);
        }
    }
}
