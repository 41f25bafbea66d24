/*
 * Changes the sort shown on GenresSortFragment when a spinner position is picked. Positions 0 to 4
 * each set the sort title from sortOptions and observe one of five movie sort streams on the view
 * model. Only one stream feeds the screen at a time: observeSort detaches the previous observer
 * before attaching the new one to the fragment's view lifecycle.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.player.callbacks.MultiplexObserver;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresSortFragment fragment;
    /**
     * The stream and observer attached most recently. Both stay null until the first pick.
     */
    private LiveData currentSort;
    private Observer currentObserver;

    public CategorySpinnerListener(GenresSortFragment fragment) {
        this.fragment = fragment;
    }

    @SuppressWarnings("unchecked")
    private void observeSort(LiveData sort, Observer observer) {
        // Removing the old observer first matters. Switching from position 0 to 2 leaves only
        // thirdMovieSort updating the list; without the removal, both streams would keep writing
        // to it.
        if (currentSort != null) {
            currentSort.removeObserver(currentObserver);
        }
        currentSort = sort;
        currentObserver = observer;
        sort.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final GenresSortFragment fragment = this.fragment;
        String option;
        // Only positions 0 to 4 are handled, and any other position changes nothing. sortOptions
        // needs an entry for every position the spinner offers, up to index 4.
        switch(position) {
            case 0: 
                option = (String) fragment.sortOptions.get(0);
                fragment.binding.sortTitle.setText(option);
                observeSort(fragment.viewModel.firstMovieSort,
                        new MultiplexObserver(this, 2));
                break;
            case 1: 
                String option1 = (String) fragment.sortOptions.get(1);
                fragment.binding.sortTitle.setText(option1);
                observeSort(fragment.viewModel.secondMovieSort,
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.w_2(this, 2));
                break;
            case 2: 
                String option2 = (String) fragment.sortOptions.get(2);
                fragment.binding.sortTitle.setText(option2);
                observeSort(fragment.viewModel.thirdMovieSort,
                        new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this, 5));
                break;
            case 3: 
                String option3 = (String) fragment.sortOptions.get(3);
                fragment.binding.sortTitle.setText(option3);
                observeSort(fragment.viewModel.fourthMovieSort,
                        new com.paypal.pyplcheckout.ui.feature.home.activities.d_2(this, 2));
                break;
            case 4: 
                String option4 = (String) fragment.sortOptions.get(4);
                fragment.binding.sortTitle.setText(option4);
                observeSort(fragment.viewModel.fifthMovieSort,
                        new com.paypal.pyplcheckout.ui.feature.home.activities.e_2(this, 2));
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        
    }
}
