/*
 * Turns a query string into LiveData of a PagedList. Each apply call asks the adapter's
 * imageLoader for a fresh data source factory for that query and builds it with the adapter's
 * itemOptions. Used as a switchMap function, this means every new query value replaces the
 * previous paged list.
 */
package app.ui.actions

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.arch.core.executor.ArchTaskExecutor

class PagingSourceFactory(
    val networkAdapter: NetworkAdapter
) : androidx.arch.core.util.Function<String, androidx.lifecycle.LiveData<androidx.paging.PagedList<Any>>> {
    override fun apply(query: String): androidx.lifecycle.LiveData<androidx.paging.PagedList<Any>> {
        val adapter = networkAdapter
        val dataSourceFactory = adapter.imageLoader.createFactory(query, false, false)
        val config = adapter.itemOptions
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        // The IO executor becomes the fetch dispatcher, shared by the source factory and
        // the built LiveData.
        val fetchDispatcher = ioExecutor
        @Suppress("UNCHECKED_CAST") val sourceFactory = dataSourceFactory as DataSource.Factory<Any, Any>
        val pagingSourceFactory = LivePagedListBuilder(sourceFactory, config)
        val mainExecutor = ArchTaskExecutor.getMainThreadExecutor()
        val notifyDispatcher = mainExecutor
        return pagingSourceFactory.setFetchExecutor(fetchDispatcher).build()
    }
}
