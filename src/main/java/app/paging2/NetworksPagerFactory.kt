package app.paging2

import android.support.v4.media.session.g_2
import app.collection.CollectionAdapter
import app.networks.paging.NetworksDataSourceFactory
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import com.obdaza.ui.viewmodels.NetworksViewModel
import iv.y0_2
import q.c_2

/**
 * viewModel is typed Any. When cachedArg is 0 it must be a NetworksViewModel, and any other value
 * needs a CollectionAdapter, or a ClassCastException is thrown.
 */
class NetworksPagerFactory(val viewModel: Any, val cachedArg: Int) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        return when(cachedArg) {
            0 -> {
                // This branch gets its source from the repository, always newest first and with
                // the cache off, instead of building a factory directly.
                val dataSourceFactory = (viewModel as NetworksViewModel).repository.createNetworkSource(slug, ascending = false, isCache = false)
                // Pages are loaded on the IO executor and delivered on the main thread
                val ioExecutor = c_2.g
                val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

                // viewModel.config compiles here only because the cast above smart-casts
                // viewModel.
                r_2(
                        viewModel.config,
                        o0_2(
                                fetchDispatcher,
                                f_2(fetchDispatcher, dataSourceFactory)
                        ),
                        y0_2.b(c_2.f),
                        fetchDispatcher
                )
            }
            else -> {
                val dataSourceFactory = NetworksDataSourceFactory(slug, (viewModel as CollectionAdapter).repository.settings)
                val ioExecutor = c_2.g
                val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")
                // Here the config comes from the CollectionAdapter cast above.
                r_2(
                        viewModel.config,
                        o0_2(
                                fetchDispatcher,
                                f_2(fetchDispatcher, dataSourceFactory)
                        ),
                        y0_2.b(c_2.f),
                        fetchDispatcher
                )
            }
        }
    }

}
