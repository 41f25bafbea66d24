package data;

/**
 * A repository that ReceiverOrWrapperProvider wraps in a RepositoryWrapper.
 */
public interface DataRepository {
}
