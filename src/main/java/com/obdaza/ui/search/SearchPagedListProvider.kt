package com.obdaza.ui.search

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import datasource.MediaDataSourceFactory

/**
 * Creates the paged list for the given query string.
 */
class SearchPagedListProvider(val holder: DiscoverStyleAdapter.MainViewHolder) :
    (Any?) -> LiveData<*> {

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
