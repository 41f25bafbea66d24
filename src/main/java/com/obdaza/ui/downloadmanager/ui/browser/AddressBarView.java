/*
 * Wraps a single-line URI text field whose keyboard offers a Go action. Pressing Go, or Enter on a
 * hardware keyboard, hands the current text to onGoListener, while setAddress and getAddress write
 * and read the shown text.
 */
package com.obdaza.ui.downloadmanager.ui.browser;

import android.content.Context;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

/** The browser's address bar: shows the page's address; "Go" on the keyboard opens what was typed. */
public class AddressBarView extends FrameLayout {
    public interface OnGoListener {
        void onGo(String input);
    }

    public final EditText input;
    public OnGoListener onGoListener;

    public AddressBarView(Context context) {
        super(context);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setImeOptions(EditorInfo.IME_ACTION_GO);
        // Focusing the field selects the whole address, so typing replaces it.
        input.setSelectAllOnFocus(true);
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Only the key-down half of Enter counts, so one press fires onGo once rather than
            // twice.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
            if ((actionId == EditorInfo.IME_ACTION_GO || enter) && onGoListener != null) {
                onGoListener.onGo(input.getText().toString());
                return true;
            }
            // With no listener set, the action is not consumed and the default handling runs.
            return false;
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAddress(String address) {
        input.setText(address);
    }

    public String getAddress() {
        return input.getText().toString();
    }
}
