package app.paging

/** A source that loads a page for its params and reports either the page or the error of the load. */
abstract class PageSource<Key : Any, Value : Any> {

    sealed class Params<Key : Any>(val key: Key?) {
        /** The first load, from the given key (null: from the start). */
        class Initial<Key : Any>(key: Key?) : Params<Key>(key)
    }

    sealed class Result<Key : Any, Value : Any> {
        class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            Result<Key, Value>()

        class Error<Key : Any, Value : Any>(val error: Throwable) : Result<Key, Value>()
    }

    abstract suspend fun load(params: Params<Key>): Result<Key, Value>
}
