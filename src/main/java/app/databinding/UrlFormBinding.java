/*
 * Binding for a two-field form with a name input and a URL input, each inside its own text input
 * layout. It holds no variables or observables, so its overrides only set and clear one dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obdaza.R;

public final class UrlFormBinding extends CredentialsFormBinding {
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    /**
     * Both layout parameters share a type, and so do both text parameters. Swapping the name and
     * URL arguments therefore compiles but wires the fields the wrong way round.
     */
    public UrlFormBinding(Object bindingComponent, View view, TextInputLayout nameLayout, TextInputLayout urlLayout,
            TextInputEditText nameText, TextInputEditText urlText) {
        super(bindingComponent, view, nameLayout, urlLayout, nameText, urlText);
    }

    static {
        // Each input layout id comes just before its text id: slots 1 and 2 are the name pair, and
        // slots 3 and 4 the URL pair.
        viewIdIndex.put(R.id.layout_name, 1);
        viewIdIndex.put(R.id.name, 2);
        viewIdIndex.put(R.id.layout_url, 3);
        viewIdIndex.put(R.id.url, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
