package bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdaza.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import ui.dialog.ResultHandler;

/**
 * Edits the browser bookmark given under the "bookmark" extra; the edited bookmark goes back to
 * the caller under the same extra (OK), or nothing (cancel, back).
 */
public class BookmarkEditActivity extends AppCompatActivity implements ResultHandler {
    public BookmarkEditor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserBookmark bookmark = getIntent().getParcelableExtra("bookmark");
        if (bookmark == null) {
            finish();
            return;
        }
        editor = new BookmarkEditor(this, bookmark, this);
        setContentView(editor.view);
    }

    @Override
    public void handleResult(Intent intent, ResultCode resultCode) {
        setResult(resultCode == ResultCode.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        finish();
    }
}
