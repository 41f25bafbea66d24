/*
 * Changes the sort shown on GenresFragment when a spinner position is picked. Positions 0 to 4
 * each set the sort title from sortOptions and observe one of five anime sort streams on the view
 * model. observeSort keeps exactly one stream attached, removing the previous observer before
 * observing the new stream with the fragment's view lifecycle.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class LanguageSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    /**
     * The stream and observer attached most recently. Both are null until the first pick, which is
     * why the removal is guarded.
     */
    private LiveData currentSort;
    private Observer currentObserver;

    public LanguageSpinnerListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    private void observeSort(LiveData sort, Observer observer) {
        // Detaching first means a pick of position 3 after position 1 leaves only fourthAnimeSort
        // driving the list, not both streams.
        if (currentSort != null) {
            currentSort.removeObserver(currentObserver);
        }
        currentSort = sort;
        currentObserver = observer;
        sort.observe(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final GenresFragment fragment = this.fragment;
        String option;
        // Only positions 0 to 4 have a case, and any other position leaves title and stream
        // unchanged. sortOptions must hold an entry for each position the spinner can report.
        switch (position) {
            case 0: 
                option = (String) fragment.sortOptions.get(0);
                fragment.binding.sortTitle.setText(option);
                observeSort(fragment.viewModel.firstAnimeSort,
                        new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.b_2(this, 4));
                break;
            case 1: 
                String option1 = (String) fragment.sortOptions.get(1);
                fragment.binding.sortTitle.setText(option1);
                observeSort(fragment.viewModel.secondAnimeSort,
                        new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.f_2(this, 3));
                break;
            case 2: 
                String option2 = (String) fragment.sortOptions.get(2);
                fragment.binding.sortTitle.setText(option2);
                observeSort(fragment.viewModel.thirdAnimeSort,
                        new com.paypal.pyplcheckout.ui.feature.home.customviews.j_2(this, 1));
                break;
            case 3: 
                String option3 = (String) fragment.sortOptions.get(3);
                fragment.binding.sortTitle.setText(option3);
                observeSort(fragment.viewModel.fourthAnimeSort,
                        new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.c_2(this, 1));
                break;
            case 4: 
                String option4 = (String) fragment.sortOptions.get(4);
                fragment.binding.sortTitle.setText(option4);
                observeSort(fragment.viewModel.fifthAnimeSort,
                        new com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(this, 2));
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        
    }
}
