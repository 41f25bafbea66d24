/*
 * Wires a toolbar with a more-options row, a back button, a logo and three extra buttons, and does
 * no data binding: every variable id is accepted without being stored, and executeBindings only
 * clears the flag that invalidateAll sets. The public constructor maps the toolbar into a
 * seven-slot array, passes four views to the parent and then fills three inherited fields from
 * slots 4 to 6.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class ToolbarLogoBinding extends ToolbarBinding {
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    public long dirtyFlags ;
    static {
        viewIndexMap.put(R.id.MoreOptionsLinear, 1);
        viewIndexMap.put(R.id.backbutton, 2);
        viewIndexMap.put(R.id.logo_image_top, 3);
        viewIndexMap.put(R.id.userImg, 4);
        viewIndexMap.put(R.id.media_route_menu_item, 5);
        viewIndexMap.put(R.id.notificationIcon, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localField, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    public ToolbarLogoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 covers slots 0 through 6, the highest slot in viewIndexMap plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIndexMap));
    }

    // Slot 0 is the root toolbar; slots 1 to 3 come from viewIndexMap.
    private ToolbarLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (android.widget.LinearLayout) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.Toolbar) bindings[0]);
        // Clears the toolbar's tag once it has been captured from slot 0.
        this.toolbar.setTag(null);
        // These three inherited fields are assigned after the parent constructor returns, so
        // during that constructor they still hold their defaults; the casts must match the views
        // with ids userImg, media_route_menu_item and notificationIcon.
        this.profileButton = (android.widget.ImageView) bindings[4];
        this.castButton = (androidx.mediarouter.app.MediaRouteButton) bindings[5];
        this.notificationsButton = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public ToolbarLogoBinding(Object bindingComponent, View root, android.widget.LinearLayout MoreOptionsLinear, android.widget.ImageView backbutton, android.widget.ImageView logoImageTop, androidx.appcompat.widget.Toolbar toolbar) {
        super(bindingComponent, root, MoreOptionsLinear, backbutton, logoImageTop, toolbar);
    }
}
