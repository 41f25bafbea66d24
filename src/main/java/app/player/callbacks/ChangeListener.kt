package app.player.callbacks

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.home.HomeFragment2
import app.media.paging3.MediaDataSourceFactory
import com.obdaza.data.local.entity.Media

/**
 * Query functions by kind. 1: the see-all link of a home movie section (target: the home screen);
 * the section's genre, paged from the server for the genres dialog.
 */
class ChangeListener(val target: Any, val kind: Int) : Function<String, LiveData<PagedList<Media>>> {
    override fun apply(genre: String): LiveData<PagedList<Media>> = when (kind) {
        1 -> LivePagedListBuilder(MediaDataSourceFactory(genre, (target as HomeFragment2).appConfig, false, true),
            HomeFragment2.DEFAULT_CONFIG).build()
        else -> throw IllegalStateException("Unexpected kind: $kind")
    }
}
