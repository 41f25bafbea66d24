package bookmarks;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.listeners.DeferredActionRunnable;
import timber.log.Timber;
import ui.dialog.ResultHandler;

/**
 * The bookmark editing form: the bookmark's name and url, and a save button that hands the edited
 * bookmark back (under the "bookmark" extra) to the screen's result handler.
 */
public final class BookmarkEditor implements result.ResultDialog {
    public final BrowserBookmark bookmark;
    public final ResultHandler handler;
    public final LinearLayout view;
    public final EditText name;
    public final EditText url;

    public BookmarkEditor(Context context, BrowserBookmark bookmark, ResultHandler handler) {
        this.bookmark = bookmark;
        this.handler = handler;
        this.view = new LinearLayout(context);
        this.view.setOrientation(LinearLayout.VERTICAL);
        this.name = new EditText(context);
        this.name.setText(bookmark.name);
        this.url = new EditText(context);
        this.url.setText(bookmark.url);
        Button save = new Button(context);
        save.setText(android.R.string.ok);
        save.setOnClickListener(v -> save());
        this.view.addView(this.name);
        this.view.addView(this.url);
        this.view.addView(save);
    }

    /** Applies the typed name and url to the bookmark and returns it with an OK result. */
    public void save() {
        bookmark.name = name.getText().toString();
        bookmark.url = url.getText().toString();
        try {
            new DeferredActionRunnable(1, this, bookmark).run();
        } catch (Throwable e) {
            Timber.e(e, "Bookmark not returned");
        }
    }

    @Override
    public void finishWithResult(Intent intent, ResultHandler.ResultCode code) {
        handler.handleResult(intent, code);
    }
}
