package app.paging

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Incremental data loader for page-keyed content, where requests return keys for next/previous
 * pages.
 *
 * @param `Key` Type of data used to query Value types out of the DataSource.
 * @param `Value` Type of items being loaded by the DataSource.
 */
abstract class PageKeyedDataSource<Key : Any, Value : Any> :
    DataSource<Key, Value>(DataSource.Type.PAGE_KEYED) {

    /**
     * The casts below are unchecked: the callbacks resume with Page<Any>, so the value type is
     * never checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: DataSource.Params<Key>): DataSource.Page<Value> {
        // A refresh ignores any key and always goes through loadInitial.
        if (params.type == LoadType.REFRESH) {
            // Suspends until the subclass calls the callback. It must resume exactly once;
            // otherwise the load never finishes, and a second resume throws.
            return suspendCancellableCoroutine<DataSource.Page<Any>> { continuation ->
                loadInitial(InitialParams(), ContinuationInitialCallback(continuation))
            } as DataSource.Page<Value>
        }
        // Without a key there is no page to load before or after.
        val key = params.key ?: return DataSource.Page(emptyList(), null, null, 0, 0)
        // Only PREPEND and APPEND get past this point; any other type is rejected.
        return when (params.type) {
            LoadType.PREPEND -> {
                // The adjacent key that loadBefore reports becomes this page's previous key.
                suspendCancellableCoroutine<DataSource.Page<Any>> { continuation ->
                    loadBefore(LoadParams(key), ContinuationPageCallback(continuation, false))
                } as DataSource.Page<Value>

            }
            LoadType.APPEND -> {
                // The adjacent key that loadAfter reports becomes this page's next key.
                suspendCancellableCoroutine<DataSource.Page<Any>> { continuation ->
                    loadAfter(LoadParams(key), ContinuationPageCallback(continuation, true))
                } as DataSource.Page<Value>
            }
            else -> throw IllegalArgumentException("Unsupported type " + params.type)
        }
    }

    /**
     * Holder object for inputs to [loadInitial].
     *
     * @param `Key` Type of data used to query pages.
     */
    class InitialParams<Key : Any>

    /**
     * Params for [loadBefore]/[loadAfter].
     *
     * @param `Key` Type of data used to query pages.
     */
    class LoadParams<Key : Any>(val key: Key)

    /**
     * Callback for [loadInitial] to return the initial data.
     *
     * @param `Key` Type of data used to query pages.
     * @param `Value` Type of items being loaded.
     */
    abstract class InitialCallback<Key : Any, Value : Any> {
        /**
         * Called to pass initial load state from a DataSource.
         *
         * @param data List of items loaded from the DataSource.
         */
        abstract fun onResult(data: List<Value>)
    }

    /**
     * Callback for PageKeyedDataSource [loadBefore] and
     * [loadAfter] to return data and a key for the page adjacent to the
     * loaded page.
     *
     * @param `Key` Type of data used to query pages.
     * @param `Value` Type of items being loaded.
     */
    abstract class PageCallback<Key : Any, Value : Any> {
        /**
         * Called to pass loaded data from a DataSource.
         *
         * Pass the key for the adjacent page to this method, or `null` if the end has been
         * reached.
         *
         * @param data List of items loaded from the DataSource.
         * @param adjacentPageKey Key for the adjacent page load, or `null` if all data has been loaded.
         */
        abstract fun onPage(adjacentPageKey: Int?, data: List<Value>)
    }

    /**
     * Load initial data.
     *
     * This method is called to load the initial page from the DataSource.
     *
     * @param params Parameters for initial load.
     * @param callback Callback that receives initial load data.
     */
    abstract fun loadInitial(
        params: InitialParams<Key>,
        callback: ContinuationInitialCallback
    )

    /**
     * Prepend page with the key specified by [LoadParams.key].
     *
     * Called for [LoadType.PREPEND] loads.
     *
     * @param params Parameters for the load request.
     * @param callback Callback for PageKeyedDataSource to return the page and adjacent key, used for
     * subsequent page loads.
     */
    abstract fun loadBefore(
        params: LoadParams<Key>,
        callback: ContinuationPageCallback
    )

    /**
     * Append page with the key specified by [LoadParams.key].
     *
     * Called for [LoadType.APPEND] loads.
     *
     * @param params Parameters for the load request.
     * @param callback Callback for PageKeyedDataSource to return the page and adjacent key, used for
     * subsequent page loads.
     */
    abstract fun loadAfter(
        params: LoadParams<Key>,
        callback: ContinuationPageCallback
    )

    /**
     * Pages here are reached only through keys from the callbacks, so asking for an item's key
     * always fails.
     */
    override fun getKey(item: Value): Key {
        throw IllegalStateException("Cannot get key by item in pageKeyedDataSource")
    }
}
