/*
 * Loads networks: onCreateView inflates the networks layout, gets a fragment-scoped
 * NetworksViewModel from the injected factory, creates a NetworksAdapter and requests networks.
 * The results go to an observer that is bound to the view lifecycle and handed this fragment.
 */
package app.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.MoviesListBaseBinding
import app.episode.actions.NetworkList
import app.injection.AppComponent
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.NetworksViewModel
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.n_2
import javax.inject.Inject

class NetworksFragment : Fragment(), Injectable {

    lateinit var binding: MoviesListBaseBinding
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: NetworksViewModel
    lateinit var adapter: NetworksAdapter
    var networkList: NetworkList? = null


    var dataHolder: AppComponent? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_networks, container, false, null)
        viewModel = ViewModelProvider(this, viewModelFactory).get(NetworksViewModel::class.java)
        // Created before the observer is registered, so the lateinit field is set by the time
        // anything handed this fragment can read it.
        adapter = NetworksAdapter()
        viewModel.loadNetworks()
        // Delivery stops with the view, and a rebuilt view re-subscribes after a new load.
        viewModel.networks.observe(
            viewLifecycleOwner,
            n_2(
                this,
                2
            )
        )
        return binding.root
    }
}
