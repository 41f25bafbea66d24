/*
 * When the retries field loses focus while empty, refills it with the current params.retries. This
 * covers the empty text that NumericTextWatcher leaves alone.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

public final class TextFocusListener implements View.OnFocusChangeListener {

    public final AddDownloadDialog owner;

    public TextFocusListener(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View _v, boolean hasFocus) {
        AddDownloadDialog rootScope = this.owner;
        if (!hasFocus) {
            if (TextUtils.isEmpty(rootScope.binding.retries.getText()))
                rootScope.binding.retries.setText(String.valueOf(rootScope.viewModel.params.retries));
        }
    }
}
