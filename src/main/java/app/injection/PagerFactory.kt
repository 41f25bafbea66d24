/*
 * Builds paged LiveData for a query string. apply wraps the query, the component's settings
 * repository and content manager, and cacheHelper in a PagingDataSourceFactory. It then passes
 * that factory, with the component's config, to LivePagedListBuilder, which fetches pages on the
 * IO executor. Each call makes a new factory and a new LiveData.
 */
package app.injection

import androidx.arch.core.executor.ArchTaskExecutor
import app.datasource.PagingDataSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.lifecycle.LiveData

class PagerFactory(
    val component: AuthRepository,
    val cacheHelper: String
) : androidx.arch.core.util.Function<String, LiveData<PagedList<Any>>> {

    override fun apply(query: String): LiveData<PagedList<Any>> {
        val cache = PagingDataSourceFactory(
            query,
            component.appComponent.settingsRepository,
            cacheHelper,
            component.appComponent.contentManager
        )
        val config = component.config
        val fetchDispatcher = ArchTaskExecutor.getIOThreadExecutor()
        return LivePagedListBuilder(cache as DataSource.Factory<Any, Any>, config).setFetchExecutor(fetchDispatcher).build()
    }
}
