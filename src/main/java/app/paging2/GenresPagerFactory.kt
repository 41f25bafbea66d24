/*
 * Builds a LiveData of paged lists for a slug, feeding a data source factory made from the slug
 * and repository settings into LivePagedListBuilder with the view model's config.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import datasource.MediaDataSourceFactory as GenresDataSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.GenresViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class GenresPagerFactory(val viewModel: GenresViewModel) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        // GenresDataSourceFactory is an import alias of datasource.MediaDataSourceFactory, so this
        // builds that class.
        val dataSourceFactory = GenresDataSourceFactory(slug, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        return LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
    }

}
