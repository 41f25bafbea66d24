package rl;

/**
 * Media data from the backend (remote) and the database (local), as the injector pairs them.
 */
public final class MediaRepository {
    public final RemoteSource remote;
    public final LocalSource local;

    public MediaRepository(RemoteSource remote, LocalSource local) {
        this.remote = remote;
        this.local = local;
    }
}
