/*
 * Lists networks using the genres layout: onCreateView inflates it, gets a fragment-scoped
 * NetworksViewModel from the injected factory, hides the end button and requests networks. Results
 * are delivered to an observer that is tied to the view lifecycle and receives this fragment.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.FilterListBindingBase
import com.paypal.pyplcheckout.ui.feature.home.customviews.h0_2
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.NetworksViewModel
import javax.inject.Inject

class NetworksGenresFragment : Fragment(), Injectable {
    lateinit var binding: FilterListBindingBase
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    @JvmField
    var adapter: MediaAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Same layout and binding type as the genre screens, so the spinner, filter panel and grid
        // exist but are left untouched here.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NetworksViewModel::class.java)

        // GONE removes the button from layout, not just from sight, so it takes no space.
        binding.endButton.visibility =View.GONE
        viewModel.loadNetworks()
        viewModel.networks.observe(
            viewLifecycleOwner,
            h0_2(
                this,
                1
            )
        )
        return binding.root
    }
}
