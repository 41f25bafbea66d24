/*
 * Clears any error on the second input layout after each edit, matching what
 * FirstFieldErrorWatcher does for the first field. The other two TextWatcher callbacks are empty.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

public final class SecondFieldErrorWatcher implements TextWatcher {

    public final AddDownloadDialog owner;

    public SecondFieldErrorWatcher(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AddDownloadDialog rootScope = this.owner;
        rootScope.binding.secondInputLayout.setErrorEnabled(false);
        rootScope.binding.secondInputLayout.setError(null);
    }

    @Override
    public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
    }

    @Override
    public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
    }
}
