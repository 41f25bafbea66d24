package app.paging

/**
 * A source of pages that loads one page for each request (a refresh, or the page before or after
 * a key) and hands it back when the load finishes; PageKeyedDataSource is the page-keyed kind.
 */
abstract class DataSource<Key : Any, Value : Any>(val type: Type) {

    enum class Type { PAGE_KEYED }

    /** What to load: the load's type and, for PREPEND and APPEND, the key of the page asked for. */
    class Params<Key : Any>(val type: LoadType, val key: Key?)

    /**
     * A loaded page: its items, the keys of the pages before and after it (null at either end),
     * and the counts of items before and after it where they are known.
     */
    class Page<Value>(
        val data: List<Value>,
        val prevKey: Any?,
        val nextKey: Any?,
        val itemsBefore: Int = COUNT_UNDEFINED,
        val itemsAfter: Int = COUNT_UNDEFINED
    ) {
        companion object {
            const val COUNT_UNDEFINED = Int.MIN_VALUE
        }
    }

    abstract suspend fun load(params: Params<Key>): Page<Value>

    abstract fun getKey(item: Value): Key
}
