package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.player.callbacks.MultiplexObserver;

/**
 * Listener for the sort spinner of GenresSortFragment. The chosen position picks both the title
 * text and which movie sort stream is observed.
 */
public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresSortFragment fragment;

    public CategorySpinnerListener(GenresSortFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final GenresSortFragment fragment = this.fragment;
        String option;
        // Positions 0 to 4 map one to one onto sortOptions indexes and onto firstMovieSort through
        // fifthMovieSort. Any other position changes nothing, so the spinner entries must stay in
        // the same order as sortOptions.
        switch(position) {
            case 0: 
                // sortOptions is read by index. It must hold an entry for every position the
                // spinner can report, or get throws IndexOutOfBoundsException.
                option = (String) fragment.sortOptions.get(0);
                fragment.binding.sortTitle.setText(option);
                fragment.viewModel.firstMovieSort.observe(fragment.getViewLifecycleOwner(),
                        new MultiplexObserver(this, 2));
                break;
            case 1: 
                String option1 = (String) fragment.sortOptions.get(1);
                fragment.binding.sortTitle.setText(option1);
                fragment.viewModel.secondMovieSort.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.w_2(this, 2));
                break;
            case 2: 
                String option2 = (String) fragment.sortOptions.get(2);
                fragment.binding.sortTitle.setText(option2);
                fragment.viewModel.thirdMovieSort.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.activities.c_2(this, 5));
                break;
            case 3: 
                String option3 = (String) fragment.sortOptions.get(3);
                fragment.binding.sortTitle.setText(option3);
                fragment.viewModel.fourthMovieSort.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.activities.d_2(this, 2));
                break;
            case 4: 
                String option4 = (String) fragment.sortOptions.get(4);
                fragment.binding.sortTitle.setText(option4);
                fragment.viewModel.fifthMovieSort.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.activities.e_2(this, 2));
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        
    }
}
