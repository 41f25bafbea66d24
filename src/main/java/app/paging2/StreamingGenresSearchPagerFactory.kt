/*
 * Builds a paged LiveData for a slug in one of two ways picked by cachedArg. With 0, viewModel is
 * a StreamingGenresViewModel supplying settings and config; with any other value it is an
 * AppComponent supplying settings, and AppUtils.defaultConfig supplies the config.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.media.paging4.MediaSourceFactory as StreamingGenresDataSourceFactory
import app.media.paging.MediaDataSourceFactory as StreamingGenresSearchDataSourceFactory
import app.injection.AppComponent
import app.ads2.AppUtils
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.StreamingGenresViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class StreamingGenresSearchPagerFactory(val viewModel: Any, val cachedArg: Int) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        return when(cachedArg) {
            0 -> {
                // StreamingGenresDataSourceFactory is an import alias of
                // app.media.paging4.MediaSourceFactory.
                val dataSourceFactory = StreamingGenresDataSourceFactory(slug, (viewModel as StreamingGenresViewModel).repository.settings)
                // Pages are loaded on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher = ioExecutor

                LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
            }
            else -> {
                // StreamingGenresSearchDataSourceFactory aliases
                // app.media.paging.MediaDataSourceFactory; a viewModel that is not an AppComponent
                // throws ClassCastException here.
                val dataSourceFactory = StreamingGenresSearchDataSourceFactory(slug, (viewModel as AppComponent).settings)
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher = ioExecutor

                // This branch reads no view model config, so the paging config is the same for
                // every caller.
                LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, AppUtils.defaultConfig).setFetchExecutor(fetchDispatcher).build()
            }
        }
    }

}
