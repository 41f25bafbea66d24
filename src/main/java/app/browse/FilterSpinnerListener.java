package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.viewmodels.GenresViewModel;

/**
 * The sort spinner of GenresFilterFragment (series): shows the picked option as the title and puts the matching
 * sorted list (all, latest added, by rating, by year, by views) into the fragment's grid.
 */
public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFilterFragment fragment;
    private LiveData<PagedList<Media>> currentSort;
    private Observer<PagedList<Media>> currentObserver;

    public FilterSpinnerListener(GenresFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        GenresViewModel viewModel = fragment.viewModel;
        LiveData<PagedList<Media>> sorted;
        switch (position) {
            case 0: sorted = viewModel.firstSerieSort; break;
            case 1: sorted = viewModel.secondSerieSort; break;
            case 2: sorted = viewModel.thirdSerieSort; break;
            case 3: sorted = viewModel.fourthSerieSort; break;
            case 4: sorted = viewModel.fifthSerieSort; break;
            default: return;
        }
        fragment.binding.sortTitle.setText(fragment.sortOptions.get(position));
        if (currentSort != null) {
            currentSort.removeObserver(currentObserver);
        }
        currentSort = sorted;
        currentObserver = list -> {
            MediaAdapter adapter = fragment.getAdapter();
            // The grid shows nothing until the screen has its adapter.
            if (adapter != null) adapter.submitList(list);
        };
        sorted.observe(fragment.getViewLifecycleOwner(), currentObserver);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
