/*
 * Maps a slug to a LiveData of paged caster results: a data source factory is created from the
 * slug and the view model's repository settings, then built with the view model's config.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.casters.paging.CastersDataSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.CastersViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class CastersPagerFactory(val viewModel: CastersViewModel) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        val dataSourceFactory = CastersDataSourceFactory(slug, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor
        // Each call returns a new LiveData, so two calls with the same slug do not share loaded
        // pages.
        return LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
    }

}
