package app.injection;

import app.network.ApiService;

/**
 * The signed-in user's side of the backend: account, profiles, devices, favourites, coins and
 * rewards, payments. Screens call the backend through api or apiService (the same service).
 */
public class AuthRepository {
    public final ApiService api;
    public final ApiService apiService;

    public AuthRepository(ApiService api) {
        this.api = api;
        this.apiService = api;
    }
}
