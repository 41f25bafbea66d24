/*
 * Builds a paged LiveData for a slug from NetworksDataSourceFactory, taking settings and config
 * from either a NetworksViewModel or a CollectionAdapter depending on cachedArg. Both branches
 * load pages on the IO executor; only the source of settings and config differs.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.collection.CollectionAdapter
import app.networks.paging.NetworksDataSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.NetworksViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class NetworksPagerFactory(val viewModel: Any, val cachedArg: Int) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        // cachedArg 0 expects a NetworksViewModel and any other value a CollectionAdapter; a
        // viewModel of the other type throws ClassCastException.
        return when(cachedArg) {
            0 -> {
                val dataSourceFactory = NetworksDataSourceFactory(slug, (viewModel as NetworksViewModel).repository.settings)
                // Pages are loaded on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher = ioExecutor

                // viewModel.config resolves because the cast above smart-casts the val property
                // for the rest of the branch.
                LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
            }
            else -> {
                val dataSourceFactory = NetworksDataSourceFactory(slug, (viewModel as CollectionAdapter).repository.settings)
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher = ioExecutor
                LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
            }
        }
    }

}
