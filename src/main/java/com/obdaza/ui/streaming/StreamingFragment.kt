/*
 * Shows a three-column grid screen for streaming genres: it gets its view model from the injected
 * factory, asks it for genres, and passes each genre update to StreamingGenresObserver, which is
 * handed the fragment itself. The view starts in a loading state, with the progress bar visible
 * and the scroll container gone. Pull-to-refresh puts it back in that state and requests the
 * genres again. StreamingGenreSelectedListener reads the public binding and viewModel fields and
 * replaces genreResults on each pick, so onCreateView must have set these fields before any
 * listener or observer uses them.
 */
package com.obdaza.ui.streaming

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat.getColor
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.obdaza.R
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.StreamingGenresViewModel
import app.databinding.MovieListBindingBase
import java.util.Locale
import javax.inject.Inject
import app.ui.listeners.MultiActionClickListener
import app.ads2.AppUtils
import app.ads2.GridSpacingDecoration

class StreamingFragment : Fragment(), Injectable {

    /**
     * Must be injected before onCreateView reads it; reading an unset lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * These three lateinit fields are assigned only in onCreateView, so any read before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StreamingGenresViewModel
    lateinit var binding: MovieListBindingBase
    lateinit var adapter: StreamingGenresAdapter

    /** The paged result the genre spinner's last pick observes; a new pick stops observing it. */
    var genreResults: LiveData<*>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_streaming, container, false, null)

        // Scoping the provider to this fragment keeps one view model instance for the fragment
        // across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[StreamingGenresViewModel::class.java]

        viewModel.loadGenres()

        viewModel.loadGenres()
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack a second observer.
        viewModel.genresData.observe(viewLifecycleOwner, StreamingGenresObserver(this))

        // RTL locales get a mirrored layout direction and a matching background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.mainContentLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
            binding.mainContentLayout.setBackgroundResource(R.drawable.bg_episodes_rtl)
        }
        binding.mainContentLayout.setOnClickListener(MultiActionClickListener(this, 2))

        // Three columns; the decoration spacing is computed from the activity, so requireActivity
        // throws if the fragment is detached.
        binding.movieRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.movieRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                1,
                AppUtils.getSpacing(requireActivity(), 1)
            )
        )
        binding.movieRecyclerView.itemAnimator = DefaultItemAnimator()
        // Loading state: the progress bar is visible and fully opaque and the content is hidden;
        // nothing in this method shows the content again.
        binding.progressBar.visibility = View.VISIBLE
        binding.progressBar.alpha = 1f
        binding.scrollContainer.visibility = View.GONE
        // The adapter is created here but not attached to the recycler view in this method.
        adapter = StreamingGenresAdapter(context)
        return binding.root
    }


    /**
     * Emptying the menu leaves this screen with no option items; the hook is only called because
     * onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1500)

        // Refresh hides both the results and the empty-result containers and stops the swipe
        // spinner at once, so the progress bar becomes the only loading indicator while the genres
        // reload.
        binding.swipeContainer.setOnRefreshListener {
            binding.scrollContainer.visibility = View.GONE
            binding.noResultContainer.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.alpha = 1f
            binding.swipeContainer.isRefreshing = false
            viewModel.loadGenres()
        }

        // Configure the refreshing colors
        binding.swipeContainer.setColorSchemeColors(
            getColor(
                requireActivity(),
                android.R.color.holo_blue_bright
            ),
            getColor(
                requireActivity(),
                android.R.color.holo_green_light
            ),
            getColor(
                requireActivity(),
                android.R.color.holo_orange_light
            ),
            getColor(
                requireActivity(),
                android.R.color.holo_red_light
            )
        )


    }
}
