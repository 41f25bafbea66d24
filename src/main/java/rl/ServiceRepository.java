package rl;

/**
 * Media data from the backend (remote) and the database (local), as the injector pairs them.
 */
public final class ServiceRepository {
    public final RemoteSource remote;
    public final LocalSource local;

    public ServiceRepository(RemoteSource remote, LocalSource local) {
        this.remote = remote;
        this.local = local;
    }
}
