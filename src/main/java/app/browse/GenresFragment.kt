/*
 * Shows genres as a three-column grid: onCreateView inflates the genres layout, pulls a
 * fragment-scoped GenresViewModel from the injected factory, lists five sort labels in the
 * spinner, wires both header buttons and asks for genres, with results delivered to an observer
 * bound to the view lifecycle. The listeners and the observer all receive this fragment. Unlike
 * the other genre screens here it sets no item animator, so the RecyclerView keeps its default.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AppUtils
import app.ads2.GridSpacingDecoration
import app.callbacks.ActionClickListener
import app.databinding.FilterListBindingBase
import com.appodeal.ads.adapters.iab.unified.n_2
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.GenresViewModel
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.e_2
import java.util.Locale
import javax.inject.Inject

class GenresFragment : Fragment(), Injectable {

    lateinit var binding: FilterListBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @JvmField
    var adapter: MediaAdapter? = null
    fun getAdapter(): MediaAdapter? = adapter
    lateinit var sortOptions: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        // Scoped to this fragment, so the same ViewModel instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
        sortOptions = ArrayList()
        sortOptions.add(getString(R.string.all_genres))
        sortOptions.add(getString(R.string.latest_added))
        sortOptions.add(getString(R.string.by_rating))
        sortOptions.add(getString(R.string.by_year))
        sortOptions.add(getString(R.string.by_views))
        binding.endButton.setOnClickListener(ActionClickListener(this,7))
        binding.filterLayout.visibility = View.GONE
        binding.sortSpinner.setItem(sortOptions)
        // Selects the first label, the all-genres entry.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener =
            LanguageSpinnerListener(this)
        binding.startButton.setOnClickListener(
            n_2(this, 7)
        )
        viewModel.loadGenres()
        // viewLifecycleOwner ends the subscription together with the view, so no result touches a
        // destroyed binding.
        viewModel.genres.observe(
            viewLifecycleOwner,
            e_2(
                this,
                2
            )
        )
        // Swap the button backgrounds for right-to-left locales
        if (AppUtils.isRtl(Locale.getDefault())){
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding. endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        // The binding is rebuilt on each call, so the layout manager and spacing decoration are
        // set once per RecyclerView instance.
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(),3)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.gridSpacing(
            requireActivity(),0)))
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
