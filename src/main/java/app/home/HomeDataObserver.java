/*
 * Fills the home screen from one CommentsResponse delivered by an RxJava stream. Most fixed rows
 * follow one pattern. AppUtils.setupRecyclerView attaches the row's adapter from the fragment, a
 * list from the response (plus shared config and repositories) is copied into that adapter, the
 * adapter is notified, and the row's title and list views are shown or hidden by a settings flag,
 * list emptiness or the adapter's item count. Titled sections are rebuilt view by view into three
 * containers, and the featured pager gets snapping, a page indicator, filtered data and optional
 * auto-scroll. The loading layout is swapped for the scroll view partway through, so the remaining
 * rows fill while already visible. onError only clears the fragment's contentLoaded flag.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ClickActionListener;
import app.ads.MenuClickListener;
import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;
import responses.CommentsResponse;
import app.databinding.MainLayoutBinding;
import app.databinding.SingleContainerBinding;
import app.episode.actions.CollectionMediaAdapter;
import app.episode.actions.DetailsAdapter;
import app.episode.actions.GenreMediaAdapter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import ui.splash.SplashClickListener;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.featureds.Featured;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator2;

import org.jetbrains.annotations.NotNull;

public final class HomeDataObserver implements Observer {
    public final HomeFragment2 fragment;

    public HomeDataObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object data) {
        // The observer is raw-typed, so each emitted item is cast here; an item of any other type
        // throws ClassCastException.
        CommentsResponse response = (CommentsResponse) data;
        HomeFragment2 homeFragment = this.fragment;

        // Mark content as loaded
        homeFragment.homeUiState.contentLoaded.set(true);

        // Setup collections adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.sortRow,
                homeFragment.requireActivity(), homeFragment.bannerController
        );

        // Handle collections visibility
        if (homeFragment.appConfig.getSettings().getCollectionsEnabled() == 1 && !response.getCollections().isEmpty()) {
            // The adapter's fields are assigned directly, so notifyDataSetChanged is what makes
            // the list redraw with the new data.
            homeFragment.bannerController.collections = response.getCollections();
            homeFragment.bannerController.activity = homeFragment.requireActivity();
            homeFragment.bannerController.notifyDataSetChanged();
            homeFragment.homeBinding.genreRow.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.sortRow.setVisibility(View.VISIBLE);
        } else {
            homeFragment.homeBinding.genreRow.setVisibility(View.GONE);
            homeFragment.homeBinding.sortRow.setVisibility(View.GONE);
        }

        // Setup networks adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow08,
                homeFragment.requireActivity(), homeFragment.recommendationsController
        );

        // Handle networks visibility
        if (homeFragment.appConfig.getSettings().getNetworksEnabled() == 1 && !response.getNetworks().isEmpty()) {
            homeFragment.recommendationsController.networks = response.getNetworks();
            homeFragment.recommendationsController.activity = homeFragment.requireActivity();
            homeFragment.recommendationsController.notifyDataSetChanged();
            homeFragment.homeBinding.sectionRow2.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.itemRow08.setVisibility(View.VISIBLE);
        } else {
            homeFragment.homeBinding.sectionRow2.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow08.setVisibility(View.GONE);
        }

        // Setup languages adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow04,
                homeFragment.requireActivity(), homeFragment.sectionAdapter
        );

        // Handle language visibility
        if (homeFragment.appConfig.getSettings().getLanguagesEnabled() == 1 && !response.getLanguages().isEmpty()) {
            homeFragment.sectionAdapter.languages = response.getLanguages();
            homeFragment.sectionAdapter.activity = homeFragment.requireActivity();
            homeFragment.sectionAdapter.notifyDataSetChanged();
            homeFragment.homeBinding.episodeRow.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.itemRow04.setVisibility(View.VISIBLE);
        } else {
            homeFragment.homeBinding.episodeRow.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow04.setVisibility(View.GONE);
        }

        // Setup cast adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow12,
                homeFragment.requireActivity(), homeFragment.castRowAdapter
        );

        // Handle cast visibility
        if (homeFragment.appConfig.getSettings().getCastSource() != null &&
                !homeFragment.appConfig.getSettings().getCastSource().equals("IMDB")) {
            homeFragment.castRowAdapter.casts = response.getCasts();
            homeFragment.castRowAdapter.context = homeFragment.requireActivity();
            homeFragment.castRowAdapter.notifyDataSetChanged();
            // Visibility is decided by the adapter's count after the new list is assigned, not by
            // the response list directly.
            if (homeFragment.castRowAdapter.getItemCount() == 0) {
                homeFragment.homeBinding.sectionRow4.setVisibility(View.GONE);
                homeFragment.homeBinding.itemRow12.setVisibility(View.GONE);
            } else {
                homeFragment.homeBinding.sectionRow4.setVisibility(View.VISIBLE);
                homeFragment.homeBinding.itemRow12.setVisibility(View.VISIBLE);
            }
        } else {
            homeFragment.homeBinding.sectionRow4.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow12.setVisibility(View.GONE);
        }

        // Setup latest episodes adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.seasonBody,
                homeFragment.requireActivity(), homeFragment.continueWatchingAdapter
        );

        // Handle latest episodes visibility
        if (homeFragment.appConfig.getSettings().getLatestEpisodesEnabled().intValue() == 1) {
            homeFragment.continueWatchingAdapter.episodes = response.getLatestEpisodes();
            homeFragment.continueWatchingAdapter.activity = homeFragment.requireActivity();
            // The episode adapter receives the shared config, repositories and ad settings along
            // with its list, all before it is notified.
            homeFragment.continueWatchingAdapter.appConfig = homeFragment.appConfig;
            homeFragment.continueWatchingAdapter.userRepository = homeFragment.userRepository;
            homeFragment.continueWatchingAdapter.adSettings = homeFragment.adSettings;
            homeFragment.continueWatchingAdapter.userConfig = homeFragment.userConfig;
            homeFragment.continueWatchingAdapter.accountRepository = homeFragment.accountRepository;
            homeFragment.continueWatchingAdapter.notifyDataSetChanged();
            if (homeFragment.continueWatchingAdapter.getItemCount() == 0) {
                homeFragment.homeBinding.seasonRow.setVisibility(View.GONE);
                homeFragment.homeBinding.seasonBody.setVisibility(View.GONE);
            } else {
                homeFragment.homeBinding.seasonRow.setVisibility(View.VISIBLE);
                homeFragment.homeBinding.seasonBody.setVisibility(View.VISIBLE);
            }
        } else {
            homeFragment.homeBinding.seasonRow.setVisibility(View.GONE);
            homeFragment.homeBinding.seasonBody.setVisibility(View.GONE);
        }

        // Setup upcoming adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.seasonHeader,
                homeFragment.requireActivity(), homeFragment.upcomingAdapter
        );

        // Handle upcoming visibility
        if (homeFragment.appConfig.getSettings().getUpcomingEnabled() == 1 && !response.getUpcoming().isEmpty()) {
            homeFragment.upcomingAdapter.items = response.getUpcoming();
            homeFragment.upcomingAdapter.repository = homeFragment.appConfig;
            homeFragment.upcomingAdapter.notifyDataSetChanged();
            homeFragment.homeBinding.seasonHeader.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.sectionRow5.setVisibility(View.VISIBLE);
        } else {
            homeFragment.homeBinding.seasonHeader.setVisibility(View.GONE);
            homeFragment.homeBinding.sectionRow5.setVisibility(View.GONE);
        }

        // Setup new releases adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow10,
                homeFragment.requireActivity(), homeFragment.newReleasesRowAdapter
        );

        // Handle new releases visibility
        if (homeFragment.appConfig.getSettings().getNewReleasesEnabled() == 1 && !response.getTenthSection().isEmpty()) {
            homeFragment.newReleasesRowAdapter.tenthSection = response.getTenthSection();
            homeFragment.newReleasesRowAdapter.notifyDataSetChanged();
            homeFragment.homeBinding.itemRow10.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.sectionRow3.setVisibility(View.VISIBLE);
        } else {
            homeFragment.homeBinding.itemRow10.setVisibility(View.GONE);
            homeFragment.homeBinding.sectionRow3.setVisibility(View.GONE);
        }

        // Titled home sections, one row per map entry
        if (homeFragment.appConfig.getSettings().getHomeSectionsEnabled() == 1) {
            Map<String, List<Media>> genreMap = response.getGenreSections();
            HashMap<String, GenreMediaAdapter> genreCache = homeFragment.cacheByGenre;
            // Only a null map hides this container. A non-null empty map leaves it in its current
            // visibility with no children.
            if (genreMap != null) {
                genreCache.clear();
                // cacheByLanguage is shared by all three section loops, and each loop clears it
                // again before use.
                HashMap<String, SingleContainerBinding> stateCache = homeFragment.cacheByLanguage;
                stateCache.clear();
                homeFragment.homeBinding.itemRow01.removeAllViews();

                for (Map.Entry<String, List<Media>> entry : response.getGenreSections().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();

                    // Header view
                    View headerView = LayoutInflater.from(homeFragment.requireContext())
                            .inflate(R.layout.row_homecontent_title, homeFragment.homeBinding.itemRow01, false);
                    TextView titleText = headerView.findViewById(R.id.row_title);
                    TextView seeAll = headerView.findViewById(R.id.contentall);
                    seeAll.setOnClickListener(
                            new MenuClickListener(1, homeFragment, key));
                    titleText.setText(key);
                    homeFragment.homeBinding.itemRow01.addView(headerView);

                    // Content list
                    homeFragment.bannerRecycler = new RecyclerView(homeFragment.requireContext());
                    homeFragment.bannerRecycler.setLayoutParams(
                            new ViewGroup.LayoutParams(-1, -2));
                    homeFragment.bannerRecycler.setLayoutManager(
                            new LinearLayoutManager(
                                    homeFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false
                            ));
                    // Span 1 fits the single-row horizontal list, with spacing taken from
                    // AppUtils.getItemSpacing using argument 0.
                    homeFragment.bannerRecycler.addItemDecoration(
                            new GridSpacingDecoration(
                                    1, AppUtils.getItemSpacing(homeFragment.requireActivity(), 0)));
                    homeFragment.homeBinding.itemRow01.addView(homeFragment.bannerRecycler);

                    // Set adapter
                    GenreMediaAdapter adapter = genreCache.get(key);
                    if (adapter == null) {
                        adapter = new GenreMediaAdapter(homeFragment.imageLoader, homeFragment.appConfig);
                        genreCache.put(key, adapter);
                        homeFragment.bannerRecycler.setAdapter(adapter);
                        SingleContainerBinding cachedBinding = stateCache.get(key);
                    }
                    // Items are assigned after the adapter is attached, and notifyDataSetChanged
                    // then renders them.
                    adapter.items = value;
                    adapter.activity = homeFragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.homeBinding.itemRow01.setVisibility(View.GONE);
            }

            // Movie sections follow the same rebuild into itemRow03, using DetailsAdapter and a
            // SplashClickListener with action 1 on each see-all link.
            if (response.getMovieSections() != null) {
                HashMap<String, DetailsAdapter> movieCache = homeFragment.cacheByMovie;
                movieCache.clear();
                HashMap<String, SingleContainerBinding> stateCache = homeFragment.cacheByLanguage;
                stateCache.clear();
                homeFragment.homeBinding.itemRow03.removeAllViews();

                for (Map.Entry<String, List<Media>> entry : response.getMovieSections().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();

                    // Header view
                    View headerView = LayoutInflater.from(homeFragment.requireContext())
                            .inflate(R.layout.row_homecontent_title, homeFragment.homeBinding.itemRow03, false);
                    TextView titleText = headerView.findViewById(R.id.row_title);
                    TextView seeAll = headerView.findViewById(R.id.contentall);
                    seeAll.setOnClickListener(
                            new SplashClickListener(1, homeFragment, key));
                    titleText.setText(key);
                    homeFragment.homeBinding.itemRow03.addView(headerView);

                    // Content list
                    homeFragment.featuredRecycler = new RecyclerView(homeFragment.requireContext());
                    homeFragment.featuredRecycler.setLayoutParams(
                            new ViewGroup.LayoutParams(-1, -2));
                    homeFragment.featuredRecycler.setLayoutManager(
                            new LinearLayoutManager(
                                    homeFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false
                            ));
                    homeFragment.featuredRecycler.addItemDecoration(
                            new GridSpacingDecoration(
                                    1, AppUtils.getItemSpacing(homeFragment.requireActivity(), 0)));
                    homeFragment.homeBinding.itemRow03.addView(homeFragment.featuredRecycler);

                    // Set adapter
                    DetailsAdapter adapter = movieCache.get(key);
                    if (adapter == null) {
                        adapter = new DetailsAdapter(homeFragment.imageLoader, homeFragment.appConfig);
                        movieCache.put(key, adapter);
                        homeFragment.featuredRecycler.setAdapter(adapter);
                        SingleContainerBinding cachedBinding = stateCache.get(key);
                    }
                    adapter.items = value;
                    adapter.activity = homeFragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.homeBinding.itemRow03.setVisibility(View.GONE);
            }

            // Series sections follow the same rebuild into itemRow02, using CollectionMediaAdapter
            // and a ClickActionListener with action 2.
            if (response.getSeriesSections() != null) {
                HashMap<String, CollectionMediaAdapter> seriesCache = homeFragment.cacheBySeries;
                seriesCache.clear();
                HashMap<String, SingleContainerBinding> stateCache = homeFragment.cacheByLanguage;
                stateCache.clear();
                homeFragment.homeBinding.itemRow02.removeAllViews();

                for (Map.Entry<String, List<Media>> entry : response.getSeriesSections().entrySet()) {
                    String key = entry.getKey();
                    List<Media> value = entry.getValue();

                    // Header view
                    View headerView = LayoutInflater.from(homeFragment.requireContext())
                            .inflate(R.layout.row_homecontent_title, homeFragment.homeBinding.itemRow02, false);
                    TextView titleText = headerView.findViewById(R.id.row_title);
                    TextView seeAll = headerView.findViewById(R.id.contentall);
                    seeAll.setOnClickListener(
                            new ClickActionListener(2, homeFragment, key));
                    titleText.setText(key);
                    homeFragment.homeBinding.itemRow02.addView(headerView);

                    // Content list
                    homeFragment.genresRecycler = new RecyclerView(homeFragment.requireContext());
                    homeFragment.genresRecycler.setLayoutParams(
                            new ViewGroup.LayoutParams(-1, -2));
                    homeFragment.genresRecycler.setLayoutManager(
                            new LinearLayoutManager(
                                    homeFragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false
                            ));
                    homeFragment.genresRecycler.addItemDecoration(
                            new GridSpacingDecoration(
                                    1, AppUtils.getItemSpacing(homeFragment.requireActivity(), 0)));
                    homeFragment.homeBinding.itemRow02.addView(homeFragment.genresRecycler);

                    // Set adapter
                    CollectionMediaAdapter adapter = seriesCache.get(key);
                    if (adapter == null) {
                        adapter = new CollectionMediaAdapter(homeFragment.imageLoader, homeFragment.appConfig);
                        seriesCache.put(key, adapter);
                        homeFragment.genresRecycler.setAdapter(adapter);
                        SingleContainerBinding cachedBinding = stateCache.get(key);
                    }
                    adapter.items = value;
                    adapter.activity = homeFragment.requireActivity();
                    adapter.notifyDataSetChanged();
                }
            } else {
                homeFragment.homeBinding.itemRow02.setVisibility(View.GONE);
            }
        } else {
            // With home sections disabled, all three containers are hidden and their old children
            // are left in place.
            homeFragment.homeBinding.itemRow01.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow03.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow02.setVisibility(View.GONE);
        }

        // Setup featured row adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow14,
                homeFragment.requireActivity(), homeFragment.featuredRowAdapter
        );
        // The featured row has no visibility check, so the eighth section is assigned whatever the
        // response holds.
        homeFragment.featuredRowAdapter.eighthSection = response.getEighthSection();
        homeFragment.featuredRowAdapter.notifyDataSetChanged();

        // Setup episode row adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow18,
                homeFragment.requireActivity(), homeFragment.episodeRowAdapter
        );

        // Handle episode row visibility
        homeFragment.episodeRowAdapter.episodes = response.getRecentEpisodes();
        homeFragment.episodeRowAdapter.activity = homeFragment.requireActivity();
        homeFragment.episodeRowAdapter.appConfig = homeFragment.appConfig;
        homeFragment.episodeRowAdapter.userRepository = homeFragment.userRepository;
        homeFragment.episodeRowAdapter.adSettings = homeFragment.adSettings;
        homeFragment.episodeRowAdapter.userConfig = homeFragment.userConfig;
        homeFragment.episodeRowAdapter.notifyDataSetChanged();
        if (homeFragment.episodeRowAdapter.getItemCount() == 0) {
            homeFragment.homeBinding.sectionRow6.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow18.setVisibility(View.GONE);
        } else {
            homeFragment.homeBinding.sectionRow6.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.itemRow18.setVisibility(View.VISIBLE);
        }

        // Setup kids row adapter
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow09,
                homeFragment.requireActivity(), homeFragment.kidsRowAdapter
        );
        // The kids row is filled from the eleventh section without any visibility handling.
        homeFragment.kidsRowAdapter.eleventhSection = response.getEleventhSection();
        homeFragment.kidsRowAdapter.notifyDataSetChanged();

        // Snap the featured list to single items
        androidx.recyclerview.widget.SnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the list already
        // has an OnFlingListener. A later emission would find the previous helper's listener still
        // set, so it is cleared first.
        homeFragment.homeBinding.castList.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(homeFragment.homeBinding.castList);

        // Attach the page indicator to the featured list
        MainLayoutBinding binding = homeFragment.homeBinding;
        CircleIndicator2 pageIndicator = binding.pageIndicator;
        RecyclerView castList = binding.castList;
        // The indicator tracks pages through the snap helper, so its highlighted dot follows the
        // snapped item.
        pageIndicator.attachToRecyclerView(castList, snapHelper);
        RecyclerView.Adapter castAdapter = castList.getAdapter();
        // castList still holds its previous adapter here: none on the first emission (count 0), or
        // mainAdapter with the prior data on later ones.
        int itemCount = castAdapter == null ? 0 : castAdapter.getItemCount();
        // -1 stays when there is no layout manager or no view to snap to, for example before any
        // items are laid out.
        int snapPosition = -1;
        RecyclerView.LayoutManager layoutManager = castList.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                snapPosition = layoutManager.getPosition(snapView);
            }
        }
        pageIndicator.createIndicators(itemCount, snapPosition);

        // Set featured list adapter, dropping streaming entries when they are disabled
        homeFragment.homeBinding.castList.setAdapter(homeFragment.mainAdapter);
        List<Featured> featuredList = response.getFeatured();
        // Entries are removed in place from the response's own list. With the flag at 1, types
        // [Streaming, Movie, Streaming] become [Movie]. With any other value, nothing is removed.
        Iterator<Featured> iterator = featuredList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getType().equals("Streaming")
                    && homeFragment.appConfig.getSettings().getFeaturedStreamingDisabled() == 1) {
                iterator.remove();
            }
        }
        homeFragment.mainAdapter.featured = featuredList;
        homeFragment.mainAdapter.activity = homeFragment.requireActivity();
        homeFragment.mainAdapter.preferences = homeFragment.appPreferences;
        homeFragment.mainAdapter.userRepository = homeFragment.userRepository;
        homeFragment.mainAdapter.adSettings = homeFragment.adSettings;
        homeFragment.mainAdapter.appConfig = homeFragment.appConfig;
        homeFragment.mainAdapter.userConfig = homeFragment.userConfig;
        homeFragment.mainAdapter.accountRepository = homeFragment.accountRepository;
        homeFragment.mainAdapter.sessionRepository = homeFragment.sessionRepository;
        // The adapter's fragment field gets currentFragment, and all dependencies are set before
        // notifying.
        homeFragment.mainAdapter.fragment = homeFragment.currentFragment;
        homeFragment.mainAdapter.bannerConfig = homeFragment.bannerConfig;
        homeFragment.mainAdapter.notifyDataSetChanged();
        // Recomputed from mainAdapter with position 0, now that the adapter's new data is assigned.
        homeFragment.homeBinding.pageIndicator.createIndicators(homeFragment.mainAdapter.getItemCount(), 0);
        // The content becomes visible here, before the rows below are filled; those rows update
        // while already on screen.
        homeFragment.showsPromo = true;
        homeFragment.homeBinding.scrollView.setVisibility(View.VISIBLE);
        homeFragment.homeBinding.loadingLayout.setVisibility(View.GONE);

        // Start auto-scroll if enabled
        if (homeFragment.appConfig.getSettings().getAutoScrollEnabled() == 1 && homeFragment.mainAdapter.getItemCount() > 1) {
            homeFragment.restartAutoScroll();
            GridItemAnimator gridItemAnimator = new GridItemAnimator();
            homeFragment.homeBinding.castList.setItemAnimator(gridItemAnimator);
            // The previous listener is removed so repeated emissions do not stack listeners that
            // each restart auto-scroll.
            if (homeFragment.autoScrollListener != null) {
                homeFragment.homeBinding.castList.removeOnScrollListener(homeFragment.autoScrollListener);
            }
            // HomeScrollListener cancels the auto-scroll task while the list is dragged or
            // settling and restarts it when the list goes idle.
            homeFragment.autoScrollListener = new HomeScrollListener(homeFragment);
            homeFragment.homeBinding.castList.addOnScrollListener(homeFragment.autoScrollListener);
        }

        // Handle latest streaming row
        if (homeFragment.appConfig.getSettings().getStreamingDisabled() == 1) {
            homeFragment.homeBinding.sectionRow1.setVisibility(View.GONE);
            homeFragment.homeBinding.itemRow06.setVisibility(View.GONE);
        } else {
            // Setup latest streaming
            AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow06,
                    homeFragment.requireActivity(), homeFragment.latestStreamingAdapter);

            // When latest streaming is enabled, visibility then follows the adapter's count, so an
            // empty list still hides the row.
            if (homeFragment.appConfig.getSettings().getLatestStreamingEnabled() == 1) {
                homeFragment.latestStreamingAdapter.items = response.getLatestStreaming();
                homeFragment.latestStreamingAdapter.context = homeFragment.requireActivity();
                homeFragment.latestStreamingAdapter.notifyDataSetChanged();
                if (homeFragment.latestStreamingAdapter.getItemCount() == 0) {
                    homeFragment.homeBinding.sectionRow1.setVisibility(View.GONE);
                    homeFragment.homeBinding.itemRow06.setVisibility(View.GONE);
                } else {
                    homeFragment.homeBinding.sectionRow1.setVisibility(View.VISIBLE);
                    homeFragment.homeBinding.itemRow06.setVisibility(View.VISIBLE);
                }
            } else {
                homeFragment.homeBinding.sectionRow1.setVisibility(View.GONE);
                homeFragment.homeBinding.itemRow06.setVisibility(View.GONE);
            }
        }

        // Setup first row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow13,
                homeFragment.requireActivity(), homeFragment.topRowAdapter
        );
        homeFragment.topRowAdapter.firstSection = response.getFirstSection();
        homeFragment.topRowAdapter.notifyDataSetChanged();

        // Setup second row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow16,
                homeFragment.requireActivity(), homeFragment.moviesRowAdapter
        );
        homeFragment.moviesRowAdapter.secondSection = response.getSecondSection();
        homeFragment.moviesRowAdapter.notifyDataSetChanged();

        // Setup third row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow05,
                homeFragment.requireActivity(), homeFragment.seriesRowAdapter
        );
        homeFragment.seriesRowAdapter.thirdSection = response.getThirdSection();
        homeFragment.seriesRowAdapter.notifyDataSetChanged();

        // Setup fourth row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow17,
                homeFragment.requireActivity(), homeFragment.animeRowAdapter
        );
        homeFragment.animeRowAdapter.fourthSection = response.getFourthSection();
        homeFragment.animeRowAdapter.notifyDataSetChanged();

        // Setup fifth row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow15,
                homeFragment.requireActivity(), homeFragment.docsRowAdapter
        );
        homeFragment.docsRowAdapter.fifthSection = response.getFifthSection();
        homeFragment.docsRowAdapter.notifyDataSetChanged();

        // Setup sixth row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow11,
                homeFragment.requireActivity(), homeFragment.sixthRowAdapter
        );

        // Handle sixth row visibility
        if (homeFragment.appConfig.getSettings().getLatestEpisodesEnabled().intValue() == 0) {
            homeFragment.homeBinding.itemRow11.setVisibility(View.GONE);
            homeFragment.homeBinding.chipRow.setVisibility(View.GONE);
        } else {
            homeFragment.sixthRowAdapter.sixthSection = response.getSixthSection();
            homeFragment.sixthRowAdapter.notifyDataSetChanged();
            homeFragment.homeBinding.itemRow11.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.chipRow.setVisibility(View.VISIBLE);
        }

        // Setup seventh row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow07,
                homeFragment.requireActivity(), homeFragment.liveRowAdapter
        );
        homeFragment.liveRowAdapter.seventhSection = response.getSeventhSection();
        homeFragment.liveRowAdapter.notifyDataSetChanged();

        // Handle seventh row visibility
        if (homeFragment.liveRowAdapter.getItemCount() == 0) {
            homeFragment.homeBinding.itemRow07.setVisibility(View.GONE);
            homeFragment.homeBinding.footerRow.setVisibility(View.GONE);
        } else {
            homeFragment.homeBinding.itemRow07.setVisibility(View.VISIBLE);
            homeFragment.homeBinding.footerRow.setVisibility(View.VISIBLE);
        }

        // Setup twelfth row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow19,
                homeFragment.requireActivity(), homeFragment.trendingRowAdapter
        );
        // The twelfth and ninth rows are always filled and never hidden here.
        homeFragment.trendingRowAdapter.twelfthSection = response.getTwelfthSection();
        homeFragment.trendingRowAdapter.notifyDataSetChanged();

        // Setup ninth row
        AppUtils.setupRecyclerView(homeFragment.homeBinding.itemRow20,
                homeFragment.requireActivity(), homeFragment.ninthRowAdapter
        );
        homeFragment.ninthRowAdapter.ninthSection = response.getNinthSection();
        homeFragment.ninthRowAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Only the flag changes; the views are untouched, so the loading layout stays as it was.
        this.fragment.homeUiState.contentLoaded.set(false);
    }

    @Override
    public final void onComplete() {
    }
}
