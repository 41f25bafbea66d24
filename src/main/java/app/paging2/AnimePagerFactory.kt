/*
 * Turns a slug into a LiveData of paged lists by pairing an item source factory, built from that
 * slug and the view model's repository settings, with the view model's paging config.
 */
package app.paging2

import androidx.arch.core.executor.ArchTaskExecutor
import app.media.paging5.ItemSourceFactory
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.obdaza.ui.viewmodels.AnimeViewModel
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function

class AnimePagerFactory(val viewModel: AnimeViewModel) : Function<String, LiveData<PagedList<Any>>> {

    override fun apply(slug: String) : LiveData<PagedList<Any>> {
        val source = ItemSourceFactory(slug, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = ArchTaskExecutor.getIOThreadExecutor()
        val fetchDispatcher = ioExecutor

        // Every apply call builds a fresh LiveData, so each slug gets its own paging pipeline.
        return LivePagedListBuilder(source as DataSource.Factory<Any, Any>, viewModel.config).setFetchExecutor(fetchDispatcher).build()
    }

}
