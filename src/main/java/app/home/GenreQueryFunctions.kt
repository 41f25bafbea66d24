package app.home

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.media.paging3.MediaDataSourceFactory
import com.obdaza.data.local.entity.Media

/** The titles of one genre, by its name, paged from the server (the genres dialog's list). */
internal fun HomeFragment2.genreTitles(genre: String): LiveData<PagedList<Media>> =
    LivePagedListBuilder(MediaDataSourceFactory(genre, appConfig, false, true), HomeFragment2.DEFAULT_CONFIG).build()

/** The see-all link of a home genre section: the section's genre, paged. */
class SearchQueryMapper(val fragment: HomeFragment2) : Function<String, LiveData<PagedList<Media>>> {
    override fun apply(genre: String): LiveData<PagedList<Media>> = fragment.genreTitles(genre)
}

/** The see-all link of a home series section: the section's genre, paged. */
class GenreQueryFunction(val fragment: HomeFragment2) : Function<String, LiveData<PagedList<Media>>> {
    override fun apply(genre: String): LiveData<PagedList<Media>> = fragment.genreTitles(genre)
}
