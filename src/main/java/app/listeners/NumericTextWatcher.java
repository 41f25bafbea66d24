/*
 * Parses the retries field after each edit and stores the number in the download params. When the
 * text is not a valid int, it puts the previous value back instead.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class NumericTextWatcher implements TextWatcher {

    public final AddDownloadDialog owner;

    public NumericTextWatcher(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AddDownloadDialog rootScope = this.owner;
        // Empty text is left as is here; TextFocusListener refills the field when it loses focus.
        if (TextUtils.isEmpty(editable))
            return;

        int newval;
        try {
            // For example, "5" sets retries to 5, while "99999999999" overflows int and is
            // replaced by lastRetries.
            newval = Integer.parseInt(editable.toString());
        } catch (NumberFormatException e) {
            /* Restaurar el valor anterior */
            rootScope.binding.retries.setText(String.valueOf(rootScope.viewModel.lastRetries));
            return;
        }
        rootScope.viewModel.params.retries = newval;
        rootScope.viewModel.params.notifyPropertyChanged(18);
    }

    @Override
    public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
    }

    @Override
    public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
    }
}
