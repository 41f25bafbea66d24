package app.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** Data binding's text setter: sets the text only when it changed, so the cursor isn't reset. */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof String && old != null && TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
