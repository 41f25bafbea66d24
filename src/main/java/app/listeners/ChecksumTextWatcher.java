/*
 * Validates the checksum field after every edit. It shows an error on the field's layout unless
 * the text is empty or is exactly 32 or 64 hex digits long.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.obdaza.R;

import java.util.regex.Pattern;

public final class ChecksumTextWatcher implements TextWatcher {

    public final AddDownloadDialog owner;

    public ChecksumTextWatcher(AddDownloadDialog owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        AddDownloadDialog rootScope = this.owner;
        // Empty text is not an error: it skips the check and reaches the clearing code at the end.
        if (!TextUtils.isEmpty(editable)) {
            String checksum = editable.toString();
            /* Un checksum válido tiene 32 o 64 dígitos hexadecimales */
            if (checksum == null || !Pattern.compile("[A-Fa-f0-9]{32}").matcher(checksum).matches()
                    && !Pattern.compile("[A-Fa-f0-9]{64}").matcher(checksum).matches()) {
                // Reached when neither length matches; for example, a 40-character hex string
                // fails both patterns. Focus is pulled back to the field, and the method returns
                // before the error can be cleared.
                rootScope.binding.checksumLayout.setErrorEnabled(true);
                rootScope.binding.checksumLayout.setError(rootScope.getString(R.string.error_invalid_checksum));
                rootScope.binding.checksumLayout.requestFocus();
                return;
            }
        }
        rootScope.binding.checksumLayout.setErrorEnabled(false);
        rootScope.binding.checksumLayout.setError(null);

    }

    @Override
    public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
    }

    @Override
    public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
    }
}
