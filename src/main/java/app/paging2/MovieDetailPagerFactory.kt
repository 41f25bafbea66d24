/*
 * Creates a LiveData of paged lists for a slug, using a data source factory built from the slug,
 * the repository settings and the view model's queryLiveData, with the view model's config.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.casters.paging.MovieDetailDataSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.MovieDetailViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class MovieDetailPagerFactory(val viewModel: MovieDetailViewModel) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        // Passes the queryLiveData object itself rather than its current value, and a new data
        // source factory is made on each apply call.
        val dataSourceFactory = MovieDetailDataSourceFactory(slug, viewModel.repository.settings, viewModel.queryLiveData)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        return LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
    }

}
