package wrappers;

import data.DataRepository;

/**
 * Hands on the repository it wraps.
 */
public final class RepositoryWrapper {

    public final DataRepository repository;

    public RepositoryWrapper(DataRepository repository) {
        this.repository = repository;
    }
}
