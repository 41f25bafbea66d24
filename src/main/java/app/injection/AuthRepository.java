package app.injection;

import androidx.paging.PagedList;

import app.network.ApiService;

/**
 * The signed-in user's side of the backend: account, profiles, devices, favourites, coins and
 * rewards, payments. Screens call the backend through api or apiService.
 */
public class AuthRepository {
    public final ApiService api;
    public final ApiService apiService;
    public final AppComponent repository;
    /** The same repository, as the pager factories name it. */
    public final AppComponent appComponent;
    /** Paging set-up of the user's lists: pages of 12, placeholders off. */
    public final PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(12).build();
    /** The same backend, as the sign-in screens name it: Google sign-in, and the user's account. */
    public final ApiService googleService;
    public final ApiService userService;

    // Set by the injector after construction.
    public ApiService authConfig;
    public AppComponent homeRepository;

    public AuthRepository(ApiService api, ApiService apiService, AppComponent repository) {
        this.api = api;
        this.apiService = apiService;
        this.repository = repository;
        this.appComponent = repository;
        this.googleService = api;
        this.userService = api;
        this.homeRepository = repository;
    }
}
