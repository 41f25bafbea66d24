package app.useragent;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

/**
 * The browser's bookmarks (BrowserBookmark table), handed out as Rx sources that run their SQL
 * when subscribed.
 */
public interface BookmarkDao {
    Flowable<?> getAllBookmarks();

    Single<?> insertBookmark(BrowserBookmark bookmark);

    Single<?> insertBookmarks(List<BrowserBookmark> bookmarkList);

    Single<?> getBookmarkByUrl(String url);

    Single<?> deleteBookmark(BrowserBookmark bookmark);
}
