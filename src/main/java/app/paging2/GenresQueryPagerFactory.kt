/*
 * Produces a paged LiveData for a slug combined with a query string fixed at construction; the
 * slug, the query and the repository settings all go to the data source factory.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.media.paging.GenresQueryDataSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.GenresViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class GenresQueryPagerFactory(val viewModel: GenresViewModel, val query: String) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        // query stays the same for every apply call while slug changes per call, so one factory
        // serves many slugs with one query.
        val dataSourceFactory = GenresQueryDataSourceFactory(slug, query, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor

        return LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
    }

}
