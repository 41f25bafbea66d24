/*
 * Copies the EXTRA_TEXT of the launching intent to the clipboard and shows a short toast. It then
 * finishes at once with no transition animation.
 */
package ui.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.obdaza.R;

public final class ClipboardCopyActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent.hasExtra("android.intent.extra.TEXT")) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
            CharSequence charSequenceExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
            // The intent's MIME type becomes the clip label.
            clipboardManager.setPrimaryClip(ClipData.newPlainText(intent.getType(), charSequenceExtra));
            Toast.makeText(getApplicationContext(), R.string.text_copied_to_clipboard, Toast.LENGTH_SHORT).show();
        }
        // Runs whether or not text was present, so an intent without EXTRA_TEXT simply closes.
        finish();
        overridePendingTransition(0, 0);
    }
}
