package com.obdaza.ui.search

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import datasource.MediaDataSourceFactory

/**
 * Creates the paged list for the given query string.
 */
class SearchPagedListProvider(val holder: DiscoverStyleAdapter.MainViewHolder) :
    (Any?) -> LiveData<*>, androidx.arch.core.util.Function<String?, LiveData<PagedList<Any>>> {

    /** The paged titles of the genre whose id is given (for Transformations.switchMap). */
    @Suppress("UNCHECKED_CAST")
    override fun apply(input: String?): LiveData<PagedList<Any>> = invoke(input) as LiveData<PagedList<Any>>

    /**
     * The argument must be a String or null, or the cast throws. Each call builds a new factory
     * and a new LiveData.
     */
    override fun invoke(type: Any?): LiveData<*> {
        val model = MediaDataSourceFactory(
            type as String?,
            holder.outer.listener.settings
        )

        return LivePagedListBuilder(
            model,
            holder.pagedListConfig
        ).build()
    }
}
