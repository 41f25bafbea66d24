/*
 * Sets up a filterable genre grid: onCreateView inflates the genres layout, obtains a
 * fragment-scoped GenresViewModel through the injected factory, loads five sort labels into the
 * spinner, wires both header buttons and starts a genre load whose results arrive through a
 * view-lifecycle observer. Each listener and the observer is given this fragment, so they act
 * through its public fields. The factory must be injected before the view is created, since
 * viewModelFactory is lateinit.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AppUtils
import app.ads2.GridSpacingDecoration
import app.clicks.ClickObserver
import app.databinding.FilterListBindingBase
import app.ui.ClickListener
import com.applovin.mediation.nativeAds.a_2
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresFilterFragment : Fragment(), Injectable {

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
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
        sortOptions = ArrayList()
        sortOptions.add(getString(R.string.all_genres))
        sortOptions.add(getString(R.string.latest_added))
        sortOptions.add(getString(R.string.by_rating))
        sortOptions.add(getString(R.string.by_year))
        sortOptions.add(getString(R.string.by_views))
        binding.endButton.setOnClickListener(a_2(this,3))
        binding.filterLayout.visibility = View.GONE
        binding.sortSpinner.setItem(sortOptions)
        // Starts on index 0, the all-genres label added first above.
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = FilterSpinnerListener(this)
        binding.startButton.setOnClickListener(
            ClickListener(
                this,
                4
            )
        )

        // Runs on every view creation, so coming back from the back stack requests genres again.
        viewModel.loadGenres()
        viewModel.genres.observe(
            viewLifecycleOwner,
            ClickObserver(
                this,
                4
            )
        )
        // Swap the button backgrounds for right-to-left locales
        if (AppUtils.isRtl(Locale.getDefault())){
            binding.startButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.startButton.setBackgroundResource(R.drawable.bg_episodes_rtl)
            binding.endButton.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding. endButton.setBackgroundResource(R.drawable.bg_episodes)
        }
        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(),3)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(3, AppUtils.gridSpacing(
           requireActivity(),0)))
        binding.recyclerView.itemAnimator= DefaultItemAnimator()
        // Uses whatever adapter the field holds now; null leaves the grid without one until
        // something sets it on the view.
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
