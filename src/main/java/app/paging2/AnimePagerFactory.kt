package app.paging2

import android.support.v4.media.session.g_2
import app.media.paging5.ItemSourceFactory
import app.paging.f_2
import app.paging.o0_2
import app.paging.r_2
import com.obdaza.ui.viewmodels.AnimeViewModel
import iv.y0_2
import q.c_2

/**
 * Every call builds a new ItemSourceFactory and pager for the given slug, so no pages are shared
 * between slugs.
 */
class AnimePagerFactory(val viewModel: AnimeViewModel) : (String) -> Any {

    override fun invoke(slug: String) : Any {
        val source = ItemSourceFactory(slug, viewModel.repository.settings)
        // Pages are loaded on the IO executor and delivered on the main thread
        val ioExecutor = c_2.g
        // The same executor goes to the source wrapper and is also the last argument of the pager.
        val fetchDispatcher = g_2.c(ioExecutor, "getIOThreadExecutor()", ioExecutor, "fetchDispatcher")

        return r_2(
                viewModel.config,
                o0_2(
                        fetchDispatcher,
                        f_2(fetchDispatcher, source)
                ),
                y0_2.b(c_2.f),
                fetchDispatcher
        )
    }

}
