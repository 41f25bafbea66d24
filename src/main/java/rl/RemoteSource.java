package rl;

import app.network.ApiService;

/**
 * The remote side of the media data: the app's backend.
 */
public final class RemoteSource {
    public final ApiService api;

    public RemoteSource(ApiService api) {
        this.api = api;
    }
}
