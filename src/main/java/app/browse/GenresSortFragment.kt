/*
 * Presents genres in a sortable grid: onCreateView inflates the genres layout, fetches a
 * fragment-scoped GenresViewModel with the injected factory, fills the spinner with five sort
 * labels handled by CategorySpinnerListener, and starts a genre load observed through the view
 * lifecycle. Only the end button gets a click handler in this code; the start button is just
 * restyled for right-to-left locales. The factory has to be injected before the view exists.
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
import app.databinding.FilterListBindingBase
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.GenresViewModel
import java.util.Locale
import javax.inject.Inject

class GenresSortFragment : Fragment(), Injectable {

    /**
     * Reassigned in every onCreateView, so it always points at the current view's binding.
     */
    lateinit var binding: FilterListBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: GenresViewModel
    @JvmField
    var adapter: MediaAdapter? = null
    fun getAdapter(): MediaAdapter? = adapter
    /**
     * A fresh list is built per view creation, and positions 0 to 4 match the spinner entries.
     */
    lateinit var sortOptions: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(GenresViewModel::class.java)
        sortOptions = ArrayList()
        sortOptions.add(getString(R.string.all_genres))
        sortOptions.add(getString(R.string.latest_added))
        sortOptions.add(getString(R.string.by_rating))
        sortOptions.add(getString(R.string.by_year))
        sortOptions.add(getString(R.string.by_views))
        binding.endButton.setOnClickListener(com.paypal.checkout.paymentbutton.c_2(this,3))
        binding.filterLayout.visibility = View.GONE
        binding.sortSpinner.setItem(sortOptions)
        binding.sortSpinner.setSelection(0)
        binding.sortSpinner.onItemSelectedListener = CategorySpinnerListener(this)

        // Issued on each view creation, including a return from the back stack.
        viewModel.loadGenres()
        viewModel.genres.observe(
            viewLifecycleOwner,
            com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.c_2(
                this,
                3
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
        // Uses the same column count as the grid above; because the RecyclerView is new on each
        // call, the decoration doesn't stack.
        binding.recyclerView.addItemDecoration(
            GridSpacingDecoration(
                3, AppUtils.gridSpacing(
                    requireActivity(),0)))
        binding.recyclerView.itemAnimator= DefaultItemAnimator()
        // Copies the field's current value, so a later assignment to adapter leaves the view
        // unchanged.
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
