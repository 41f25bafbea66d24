/*
 * Dagger factory whose get creates a new PlayerViewModel2 instance on every call; nothing is
 * cached.
 */
package app.di2;

import app.player.PlayerViewModel2;

public final class AdTrackerProvider implements dagger.internal.Factory
{
    public final AppModule module;

    public AdTrackerProvider( AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new PlayerViewModel2();
    }
}
