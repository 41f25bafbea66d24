/*
 * Shows upcoming items as a horizontal, one-item-at-a-time list with a page indicator.
 * onCreateView inflates the binding and sets up the toolbar, logo and a visible progress bar.
 * onViewCreated relies on that binding and on injected fields: it wires the list and indicator,
 * then requests the latest upcoming items on an IO thread. It also observes the view model's
 * statusData with a callback given this fragment and the adapter. onDestroyView detaches the
 * adapter, clears Glide's memory cache and drops the binding.
 */
package app.upcoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.ads2.AppUtils
import app.ads2.GridSpacingDecoration
import app.functions.ValueConsumer
import app.databinding.HomeFragmentBaseBinding
import app.ui.actions.ObserverCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.UpcomingViewModel
import prefs.SettingsRepository
import javax.inject.Inject

open class UpcomingFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: UpcomingViewModel
    @Inject
    lateinit var adapterSource:app.ads2.BonusViewModel
    @Inject lateinit var cacheHelper: SettingsRepository
    /**
     * Accessed with !! throughout, so any use before onCreateView or after onDestroyView throws
     * NullPointerException.
     */
    @JvmField var binding: HomeFragmentBaseBinding? = null
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upcoming, container, false, null)
        AppUtils.setupToolbar(this.requireActivity() as AppCompatActivity, binding!!.toolbar, null)
        AppUtils.setupLogo(activity, binding!!.logoImage)
        setHasOptionsMenu(true)
        binding!!.progressBar.setVisibility(View.VISIBLE)
        return binding!!.root
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView has already run, but binding is still set here. It is nulled only
        // after the adapter and child views are released.
        binding!!.upcomingList.setAdapter(null)
        com.bumptech.glide.Glide.get(requireActivity()).clearMemory()
        binding!!.rootLayout.removeAllViews()
        binding = null
    }

    final override fun onPrepareOptionsMenu(menu: Menu) {
        // Removes every item, including ones added by the host activity, each time the menu is
        // prepared.
        menu.clear()
    }
    final override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.also {
            // viewModelFactory must already be injected, or the lateinit read throws. The
            // ViewModel is scoped to this fragment, so it survives view recreation.
            viewModel = ViewModelProvider(this, viewModelFactory)[UpcomingViewModel::class.java]
            it.progressBar.setVisibility(View.VISIBLE)
            val adapter = UpcomingAdapter(adapterSource)
            it.upcomingList.setAdapter(adapter)
            it.upcomingList.setHasFixedSize(true)
            it.upcomingList.setNestedScrollingEnabled(false)
            it.upcomingList.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false))
            it.upcomingList.addItemDecoration(
                GridSpacingDecoration(
                    1,
                    AppUtils.getSpacing(this.requireActivity(), 0)
                )
            )
            // Keeps up to 20 off-screen item views before recycling them.
            it.upcomingList.setItemViewCacheSize(20)
            val snapHelper = PagerSnapHelper()
            // The snap helper settles the list on a single item after each fling.
            snapHelper.attachToRecyclerView(it.upcomingList)
            // Binds the indicator to the list and its snap helper
            val indicator = it.indicator
            val upcomingList = it.upcomingList
            indicator.attachToRecyclerView(upcomingList, snapHelper)
            // position stays -1 unless a layout manager exists and the snap helper finds a view.
            // itemCount is 0 when the list has no adapter.
            var position = -1
            val itemCount = upcomingList.adapter?.itemCount ?: 0
            val layoutManager = upcomingList.layoutManager
            if (layoutManager != null) {
                val snapView = snapHelper.findSnapView(layoutManager)
                if (snapView != null) {
                    position = layoutManager.getPosition(snapView)
                }
            }
            indicator.createIndicators(itemCount, position)
            // This second call runs last, so the indicators end up sized from adapter.itemCount
            // with position 0 selected.
            it.indicator.createIndicators(adapter.itemCount, 0)
            // Keeps the indicator count in step as the adapter's data changes later.
            adapter.registerAdapterDataObserver(it.indicator.adapterDataObserver)
            ViewCompat.setNestedScrollingEnabled(it.upcomingList, false)
            // Loads the upcoming items and delivers the result to the status data
            val upcomingViewModel = viewModel
            val repository = upcomingViewModel.repository
            val apiKey = repository.settingsRepository.settings.apiKey
            // The request runs on an IO thread, and its results arrive on the main thread.
            val request = repository.apiService.getLatestUpcoming(apiKey).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // Each emitted value goes to ValueConsumer with statusData, and errors go to the
            // handler built from the view model. Completion and subscription do nothing.
            val observer = io.reactivex.rxjava3.internal.observers.LambdaObserver(
                ValueConsumer(upcomingViewModel.statusData, 6),
                com.appodeal.ads.regulator.k_2(upcomingViewModel),
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION,
                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
            )
            request.subscribe(observer)
            // The observer is a Disposable, so adding it to disposables lets the view model cancel
            // it along with its other subscriptions.
            upcomingViewModel.disposables.add(observer)
            // Observed with viewLifecycleOwner, so delivery stops once the view is destroyed. Each
            // new view starts another request and another observer.
            viewModel.statusData.observe(viewLifecycleOwner, ObserverCallback(2, this, adapter))
        }

    }
}
