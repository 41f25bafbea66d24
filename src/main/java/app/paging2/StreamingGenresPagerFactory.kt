package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.media.paging.MediaDataSourceFactory
import app.media.paging4.MediaSourceFactory
import app.injection.AppComponent
import app.ads2.AppUtils
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.StreamingGenresViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

/**
 * viewModel is typed Any. When cachedArg is 0 it must be a StreamingGenresViewModel, and any other
 * value needs an AppComponent, or the cast throws ClassCastException. boundaryCallback (cachedArg 0
 * only) is told when a list's first page comes back empty.
 */
class StreamingGenresPagerFactory @JvmOverloads constructor(val viewModel: Any, val cachedArg: Int, val boundaryCallback: PagedList.BoundaryCallback<Any>? = null) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        return when(cachedArg) {
            0 -> {
                val dataSourceFactory = MediaSourceFactory(slug, (viewModel as StreamingGenresViewModel).repository.settings)
                // Pages are loaded on the IO executor and delivered on the main thread
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher = ioExecutor

                // viewModel.config resolves only because the cast above smart-casts viewModel.
                LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).setBoundaryCallback(boundaryCallback).build()
            }
            else -> {
                // The AppComponent supplies only settings. The paging config for this branch comes
                // from AppUtils.
                val dataSourceFactory = MediaDataSourceFactory(slug, (viewModel as AppComponent).settings)
                val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
                val fetchDispatcher = ioExecutor

                // This branch uses AppUtils.defaultConfig, so it does not follow any config set on
                // a view model.
                LivePagedListBuilder(dataSourceFactory as DataSource.Factory<Any, Any>, AppUtils.defaultConfig).setFetchExecutor(fetchDispatcher).build()
            }
        }
    }

}
