/*
 * Shows languages in a three-column grid. It inflates the layout, puts the fragment's
 * LanguageAdapter on the RecyclerView, then asks the media repository for language data for the
 * user's stored language. The request runs on the IO scheduler, and its result is delivered on the
 * main thread to a ListSubscriber, which fills the adapter.
 */
package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import app.databinding.RecyclerBaseBinding;
import app.injection.AppComponent;

import com.obdaza.R;
import com.obdaza.di.Injectable;

import languages.LanguageAdapter;

public class LanguagesFragment extends Fragment implements Injectable {
    public ViewModelProvider.Factory viewModelFactory;
    public RecyclerBaseBinding binding;
    public LanguageAdapter adapter;
    public AppComponent appComponent;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_languages, container, false, null);
        // Fixed size tells RecyclerView that adapter changes don't alter its own bounds, so it can
        // skip a full relayout on updates.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, AppUtils.dpToPx(requireActivity(),0)));
        binding.recyclerView.setAdapter(adapter);
        // adapter and appComponent must be assigned before onCreateView, since neither is
        // null-checked here.
        final String userLang = this.appComponent.settings.getSettings().language;
        // Observing on the main thread is needed because ListSubscriber updates the adapter and
        // calls notifyDataSetChanged, which must run on the UI thread.
        appComponent.mediaRepository.getLanguagesData(userLang).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ListSubscriber(this));
        return binding.getRoot();
    }
}
