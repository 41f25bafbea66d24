/*
 * Builds the search screen: onCreateView inflates the binding, obtains the search and genre view
 * models, builds the adapters, and then either shows a four-column genre grid or the result lists
 * depending on the stored genres mode. Text typed into the search input goes through a TextWatcher
 * into a PublishSubject. From there it is debounced, filtered, deduplicated and switch-mapped
 * through SearchQueryFunction, and the results are handed to searchAdapter on the main thread. The
 * binding and searchAdapter are shared by every helper, so onCreateView must create them before
 * calling setupResultsView and setupSearchDebounce. The subscription lives in disposables until
 * onDestroyView.
 */
package com.obdaza.ui.search

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdaza.R
import com.obdaza.data.local.entity.Media
import com.obdaza.di.Injectable
import com.obdaza.ui.viewmodels.GenresViewModel
import com.obdaza.ui.viewmodels.SearchViewModel
import app.injection.AppComponent as StyleConfig
import app.databinding.FragmentSearchBinding as ServerPickController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.episode.actions.GenreMediaAdapter as StyleListener
import prefs.SettingsManager
import prefs.SettingsRepository
import app.ads2.AppUtils
import util.ExpandAnimation
import app.ads2.GridSpacingDecoration
import app.ads2.MovieListViewModel

class DiscoverFragment : Fragment(), Injectable {

    /**
     * getSettings() supplies two switches: genres mode, where 1 selects the genre grid, and
     * suggestions mode, where any non-zero value builds the history list and 1 also shows it.
     */
    @Inject
    lateinit var settings: SettingsManager

    /**
     * Passed together with styleListener into DiscoverStyleAdapter for the genre grid.
     */
    @Inject
    lateinit var styleConfig: StyleConfig

    /** The stored settings the search reads its history flag and api token from. */
    @Inject
    lateinit var userSession: SettingsRepository

    /**
     * Creates both SearchViewModel and GenresViewModel, scoped to this fragment.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var styleListener: StyleListener

    /**
     * Assigned in onCreateView, and every helper method dereferences it, so none may run before
     * inflation.
     */
    lateinit var binding: ServerPickController
    /**
     * clear() in onDestroyView cancels the search subscription but keeps this container usable, so
     * later subscriptions can still be added.
     */
    val disposables = CompositeDisposable()
    /**
     * Bound as the layout's view model; its hasHistory flag is set from the suggestion adapter.
     */
    @Inject
    lateinit var stateHolder: MovieListViewModel
    /**
     * Assigned only when suggestions mode is non-zero; showSuggestionsAnimated runs only for mode
     * 1, so it is always set before that method reads it.
     */
    lateinit var suggestionAdapter: AdapterSuggestionSearch
    @JvmField var searchViewModel : SearchViewModel? = null
    var genresViewModel : GenresViewModel? = null
    /**
     * One adapter instance serves both searchRecycler and resultsRecycler, so items set through it
     * appear in whichever list is visible.
     */
    var searchAdapter : SearchAdapter? = null
    var styleAdapter : DiscoverStyleAdapter ?= null
    /**
     * Only cleared when the input becomes empty; list?.clear() does nothing while this is null.
     */
    var mediaList : MutableList<Media> ?= null

    //hide keyboard and suggestions
    fun hideKeyboardAndSuggestions() {
        // currentFocus is null when no view holds focus; the keyboard step is then skipped, but
        // the suggestions are still hidden.
        val view = requireActivity().currentFocus
        if (view != null) {
            val imm = requireActivity().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
            if (binding.suggestionsLayout.visibility == View.VISIBLE ) {
                binding.suggestionsLayout.visibility = View.GONE
            }
        }

   /**
    * Each call registers one more subscription and one more TextWatcher on the same input, so it
    * is meant to run once per created view.
    */
   fun setupSearchDebounce(){
            binding.noResultsView.visibility = View.GONE
            val editText: TextView = binding.searchInput
            val editTextSubs = PublishSubject.create<String>()


            // The query waits for 500 ms of quiet on the computation scheduler: typing "ma" then
            // "mat" within that window emits only "mat". Empty text is dropped, and a value equal
            // to the last emitted one is skipped. switchMap discards an older in-flight search
            // once a newer query arrives. retry() resubscribes after an error, so doOnError is
            // what hides the spinner and the stream keeps serving later keystrokes.
            val subscription: Disposable = editTextSubs.debounce(
                500,
                TimeUnit.MILLISECONDS,
                Schedulers.computation()
            )
                .filter { text -> text.isNotEmpty() }
                .distinctUntilChanged()
                .switchMap(SearchQueryFunction(this))
            .observeOn(
                AndroidSchedulers.mainThread()
            )
                .doOnError { binding.progressBar.visibility = View.GONE }
                .retry()
                .subscribe(
                { movies -> searchAdapter?.setItems(movies as Collection<Any?>?)
                 // A delivered result hides both the placeholder and the spinner, even when the
                 // list is empty.
                 binding.searchPlaceholder.visibility = View.GONE
                 binding.progressBar.visibility = View.GONE

                },
                // errors cancel the subscription we need to resubscribe when errors
                // or terminating events occur
                {binding.progressBar.visibility = View.GONE}
            )

            // Registering here ties the subscription to onDestroyView.
            disposables.add(subscription)

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable) {

                    //clearing the results list and showing the placeholder on empty input
                    if (p0.toString() == ""){
                        // Empty input resets the screen directly instead of going through the
                        // pipeline, whose filter would drop the empty string anyway.
                        val list = mediaList
                        // The shown results are cleared and the placeholder is shown again.
                        list?.clear()
                        searchAdapter?.setItems(ArrayList<Any?>())
                        binding.searchPlaceholder.visibility = View.VISIBLE
                        binding.noResultsView.visibility = View.GONE
                        binding.clearButton.visibility = View.GONE
                    }
                    // Only non-empty text reaches the subject, and the spinner is shown first so
                    // it covers the debounce delay.
                    if (p0.toString().isEmpty()) {
                        hideKeyboardAndSuggestions()
                    } else {
                        binding.progressBar.visibility = View.VISIBLE
                        editTextSubs.onNext(p0.toString())
                    }
                }

                override fun beforeTextChanged(
                    p0: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {

                }

                // Trimming means whitespace-only text such as "  " hides the clear button, yet
                // afterTextChanged still pushes "  " because it is not empty.
                override fun onTextChanged(
                    p0: CharSequence,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                    // show the clear text button only when there is text
                    if (p0.toString().trim().isEmpty()) {
                        binding.clearButton.visibility = View.GONE
                    } else{
                        binding.clearButton.visibility = View.VISIBLE
                    }
                }

            })
     }

    //setup results view and observe the new data from the viewmodel
    fun setupResultsView(){
            // Runs from onCreateView and again from onResume when AppUtils.needsRefresh reports
            // true.
            binding.resultsRecycler.adapter = searchAdapter
            binding.resultsRecycler.layoutManager = LinearLayoutManager(requireActivity())
            binding.resultsRecycler.addItemDecoration(
                GridSpacingDecoration(
                    1,
                    AppUtils.dpToPx(
                        requireActivity(),
                        0
                    ),
                )
            )
            binding.resultsRecycler.setHasFixedSize(true)
            binding.resultsRecycler.setItemViewCacheSize(8)
            // Null or empty lists are ignored, so the previously shown items stay in place rather
            // than being cleared.
            searchViewModel?.searchResults?.observe(viewLifecycleOwner, {

                if (it != null && it.isNotEmpty()) {
                    searchAdapter?.setItems(it)

                } })
    }

    /**
     * Callers must be on API 26 or later.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {

        val context: Context = requireActivity()
        // The theme is applied to the activity before inflation so the layout picks up its
        // attributes.
        context.setTheme(R.style.AppTheme_Translucent_Dark)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, group, false)
        binding.setViewModel(stateHolder)

        //get the viewmodels (search ,genres)
       searchViewModel = ViewModelProvider(this,viewModelFactory)[SearchViewModel::class.java]
        genresViewModel = ViewModelProvider(this,viewModelFactory)[GenresViewModel::class.java]

       searchAdapter = SearchAdapter()
        // The adapter receives the stored settings it needs for its rows.
        searchAdapter?.userSession = userSession
        styleAdapter = DiscoverStyleAdapter(styleConfig,styleListener)

        //  changing to grid view if this is genres search
        val fragmentType = settings.getSettings().getGenresMode()
        // Only value 1 selects the grid. Any other value shows the list, and the title check
        // further down hides the title only for 0, so a value of 2 shows the list together with
        // the genres title.
        if (fragmentType == 1 ) {
            genresViewModel?.loadGenres()
            genresViewModel?.genres?.observe(viewLifecycleOwner, { genres ->

                if (genres != null) {
                    styleAdapter?.setItems(genres)
                }
            })

            binding.resultsRecycler.visibility = View.GONE
            binding.resultsHeader.visibility = View.GONE
            binding.stylesRecycler.visibility = View.VISIBLE


        }
        else{
            binding.stylesRecycler.visibility = View.GONE
            binding.resultsRecycler.visibility = View.VISIBLE
            binding.resultsHeader.visibility = View.VISIBLE

        }

        AppUtils.setupToolbar(
            requireActivity() as AppCompatActivity,
         binding.toolbar,
            null
        )
        AppUtils.configureWindow(activity)


        // This list shares searchAdapter but is hidden further down, so results normally appear in
        // resultsRecycler.
        binding.searchRecycler.adapter = searchAdapter
        binding.searchRecycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.searchRecycler.addItemDecoration(   GridSpacingDecoration(
            1,
            AppUtils.dpToPx(
                requireActivity(),
                0
            ),
        )
        )
        binding.searchRecycler.setHasFixedSize(true)
        binding.searchRecycler.setItemViewCacheSize(8)

        //  set up the search history suggestions if enabled
        if (settings.getSettings().getSuggestionsMode()  != 0) {
            binding.suggestionsRecycler.layoutManager = LinearLayoutManager(requireActivity())
            binding.suggestionsRecycler.setHasFixedSize(true)
            suggestionAdapter = AdapterSuggestionSearch(requireActivity())
            binding.suggestionsRecycler.adapter = suggestionAdapter
            // Reflects whatever items the adapter holds right after construction, before
            // showSuggestionsAnimated reloads the history.
            stateHolder.hasHistory.set(suggestionAdapter.items.isNotEmpty())
            // Setting the text fires the TextWatcher, so tapping a suggestion starts a search; the
            // cursor is then moved to the end of the query.
            suggestionAdapter.onItemClickListener = AdapterSuggestionSearch.OnItemClickListener { query ->
                binding.searchInput.setText(query)
                binding.searchInput.setSelection(query.length)
            }

        }



        setupResultsView()
        setupSearchDebounce()




        // Any change in vertical scroll position dismisses the keyboard and the suggestions.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->

            if (scrollY != oldScrollY) {
                hideKeyboardAndSuggestions()

                return@OnScrollChangeListener
            }
        })


        // Combined with onPrepareOptionsMenu clearing the menu, this leaves the toolbar without
        // any items.
        setHasOptionsMenu(true)
        //show or hide suggestions per user preference
        if (settings.getSettings().getSuggestionsMode()  == 1) {
            showSuggestionsAnimated()

        } else {
            binding.suggestionsLayout.visibility = View.GONE
        }

        // The starting state keeps the spinner, secondary list, empty view and clear button hidden
        // until input arrives.
        binding.progressBar.visibility = View.GONE
        binding.searchRecycler.visibility = View.GONE
        binding.noResultsView.visibility = View.GONE
        binding.clearButton.visibility = View.GONE


        // getting the styles recycler to work
        binding.stylesRecycler.layoutManager = GridLayoutManager(requireActivity(),4)
        // The grid uses a single-span spacing decoration with 0 dp, matching the two lists.
        binding.stylesRecycler.addItemDecoration(GridSpacingDecoration(1,AppUtils.dpToPx(
            requireActivity(),
            0
        )))
        binding.stylesRecycler.itemAnimator = DefaultItemAnimator()
        binding.stylesRecycler.adapter = styleAdapter


       searchViewModel?.loadData()
        // Setting empty text runs the watcher's empty branch, which clears the results and
        // restores the placeholder.
        binding.clearButton.setOnClickListener { binding.searchInput.setText(""); binding.noResultsView.visibility = View.GONE }
        binding.searchInput.setOnClickListener {
            binding.suggestionsLayout.visibility = View.GONE
        }
        binding.searchButton.setOnClickListener {
            hideKeyboardAndSuggestions()
        }
        // Only mode 0 hides the title.
        if(settings.getSettings().getGenresMode() == 0){
            binding.genresTitle.visibility = View.GONE
        } else {
            binding.genresTitle.visibility = View.VISIBLE
        }

        return  binding.root
    }

    /**
     * Clearing the menu on each prepare removes any items another component has added.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    /**
     * Disposing before super means no pending result tries to write into a view that is being torn
     * down.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()


        if (AppUtils.needsRefresh(requireActivity())) {
            setupResultsView()
        }
    }


    /**
     * Loads the stored history and reverses it, so the last stored entry appears first; an empty
     * history hides the panel and returns early.
     */
    fun showSuggestionsAnimated() {
        suggestionAdapter.items = suggestionAdapter.loadHistory()
        if (suggestionAdapter.items.size == 0) {
            binding.suggestionsLayout.visibility = View.GONE
            return
        }
        suggestionAdapter.items.reverse()
        suggestionAdapter!!.notifyDataSetChanged()
        // The layout is measured first to find its full height, then collapsed to 0 and grown back
        // to that height by ExpandAnimation.
        binding.suggestionsLayout.measure(-1, -2)
        val finalHeight = binding.suggestionsLayout.measuredHeight
        val layoutParams = binding.suggestionsLayout.layoutParams
        layoutParams.height = 0
        binding.suggestionsLayout.visibility = View.VISIBLE
        val a: Animation = ExpandAnimation(binding.suggestionsLayout, finalHeight)
        // Duration is one millisecond per dp: a 300 px panel at density 2.0 expands over 150 ms.
        a.duration = (finalHeight / (binding.suggestionsLayout.context.resources.displayMetrics.density)).toInt().toLong()
        binding.suggestionsLayout.startAnimation(a)
        binding.suggestionsLayout.startAnimation(a)
    }

}
