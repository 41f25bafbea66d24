/*
 * Concrete binding for the drawer header layout, which has views but no variables or expressions.
 * A static table maps each view id to a slot, mapBindings fills an array of found views by slot,
 * and the constructor casts them into the inherited MovieItemBaseBinding fields. Binding passes
 * only track a dirty flag: setVariable and onFieldChange accept nothing, and executeBindings just
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of include_drawer_header (the home drawer's header, which the home screen holds as a
 * MovieItemBaseBinding): its views are found by the ids below (slot 0 is the root). The movie-item
 * views of MovieItemBaseBinding are not in this layout and stay null.
 */
public final class DrawerHeaderBinding extends MovieItemBaseBinding {
    /**
     * Filled once in the static block. Each value is the index in the bindings array, and index 0
     * is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountItem, 1);
        sViewsWithIds.put(R.id.chatItem, 2);
        sViewsWithIds.put(R.id.downloadsItem, 3);
        sViewsWithIds.put(R.id.historyItem, 4);
        sViewsWithIds.put(R.id.loginItem, 5);
        sViewsWithIds.put(R.id.logoutItem, 6);
        sViewsWithIds.put(R.id.planItem, 7);
        sViewsWithIds.put(R.id.profileLayout, 8);
        sViewsWithIds.put(R.id.settingsItem, 9);
        sViewsWithIds.put(R.id.userEmailText, 10);
        sViewsWithIds.put(R.id.userNameText, 11);
        sViewsWithIds.put(R.id.coins_amount_text, 12);
        sViewsWithIds.put(R.id.subscribeButton, 13);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public DrawerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 14 is the root's slot 0 plus the 13 entries numbered 1 to 13, so a new
        // id needs the next index and a larger count. The null argument means the layout has no
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DrawerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nulls are passed for every view argument, then the views this layout has are assigned to
        // the inherited fields below. A view of another class under one of these ids would throw
        // ClassCastException at its cast.
        super(bindingComponent, root,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        this.accountItem = (android.widget.LinearLayout) bindings[1];
        this.chatItem = (android.widget.LinearLayout) bindings[2];
        this.downloadsItem = (android.widget.LinearLayout) bindings[3];
        this.historyItem = (android.widget.LinearLayout) bindings[4];
        this.loginItem = (android.widget.LinearLayout) bindings[5];
        this.logoutItem = (android.widget.ImageView) bindings[6];
        this.planItem = (android.widget.LinearLayout) bindings[7];
        this.profileLayout = (android.widget.LinearLayout) bindings[8];
        this.settingsItem = (android.widget.LinearLayout) bindings[9];
        this.userEmailText = (android.widget.TextView) bindings[10];
        this.userNameText = (android.widget.TextView) bindings[11];
        this.coinsAmountText = (android.widget.TextView) bindings[12];
        this.subscribeButton = (android.widget.Button) bindings[13];
        // The root's tag is cleared before setRootTag stores this binding on the root, so the
        // binding can later be looked up from the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value reads as pending in hasPendingBindings, and the rebind that
            // follows clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so for example setVariable(3, viewModel) is not applied
        // here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The layout has no binding expressions: a pass clears the dirty flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock as invalidateAll and hasPendingBindings, so a flag set
            // from another thread is not half-read.
            mDirtyFlags = 0;
        }
    }
}
