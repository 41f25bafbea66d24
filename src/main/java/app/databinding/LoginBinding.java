/*
 * Builds the binding for a layout with an e-mail form, a token form and an update-password button,
 * and binds no data. mapBindings walks the root and fills a 24-slot array by viewIdMap, and the
 * private constructor casts fourteen of the slots into LoginBindingBase's parameter order.
 * dirtyFlags only tracks whether invalidateAll has requested a rebind; executeBindings clears it
 * and updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

public final class LoginBinding extends LoginBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Each id gets the slot where mapBindings will put its view; slot 0 is kept for the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.obdaza.R.id.splash_image, 1);
        viewIdMap.put(com.obdaza.R.id.close, 2);
        viewIdMap.put(com.obdaza.R.id.loader, 3);
        viewIdMap.put(com.obdaza.R.id.logo_image_top, 4);
        viewIdMap.put(com.obdaza.R.id.form_container, 5);
        viewIdMap.put(com.obdaza.R.id.tvForgotPassword, 6);
        viewIdMap.put(com.obdaza.R.id.tv2_subtitle, 7);
        viewIdMap.put(com.obdaza.R.id.emailForget, 8);
        viewIdMap.put(com.obdaza.R.id.text_movie_title, 9);
        viewIdMap.put(com.obdaza.R.id.til_email, 10);
        viewIdMap.put(com.obdaza.R.id.btn_login, 11);
        viewIdMap.put(com.obdaza.R.id.tokenEnter, 12);
        viewIdMap.put(com.obdaza.R.id.token_user, 13);
        viewIdMap.put(com.obdaza.R.id.token_user_email, 14);
        viewIdMap.put(com.obdaza.R.id.token_user_password, 15);
        viewIdMap.put(com.obdaza.R.id.token_user_password_confirmation, 16);
        viewIdMap.put(com.obdaza.R.id.btn_update_password, 17);
        viewIdMap.put(com.obdaza.R.id.tubi_tv_controller_guideline_top, 18);
        viewIdMap.put(com.obdaza.R.id.tubi_tv_controller_guideline_left, 19);
        viewIdMap.put(com.obdaza.R.id.tubi_tv_controller_guideline_right, 20);
        viewIdMap.put(com.obdaza.R.id.tubi_tv_controller_guideline_bottom, 21);
        viewIdMap.put(com.obdaza.R.id.tubi_tv_controller_guideline_seek_left, 22);
        viewIdMap.put(com.obdaza.R.id.tubi_tv_controller_guideline_seek_right, 23);
    }


    public LoginBinding(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 24 is one more than the highest index in viewIdMap, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                null, viewIdMap));
    }

    // Views found by mapBindings, indexed as in viewIdMap; index 0 is the root.
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by index: 11 (btn_login) becomes buttonContainer, 17
        // (btn_update_password) becomes updatePasswordButton, 8 (emailForget) becomes
        // formContainer and 10 (til_email) becomes emailInput. The root at slot 0 must be a
        // ConstraintLayout.
        super(bindingComponent, root, (LinearLayout) bindings[11], (Button) bindings[17],
                (ImageView) bindings[2], (ConstraintLayout) bindings[0], (LinearLayout) bindings[8],
                (ProgressBar) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1],
                (TextInputLayout) bindings[10], (LinearLayout) bindings[12], (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[15], (TextInputLayout) bindings[16]);
        // rootLayout is the root view itself, so this clears the root's plain tag before
        // setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
