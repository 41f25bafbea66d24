package app.databinding;

import android.view.View;

import com.obdaza.R;

/** Binding of item_media_base (a watched entry's cell): its cover and title; the other views are not in the layout. */
public final class MediaItemBaseBindingImpl extends MediaItemBaseBinding {
    public MediaItemBaseBindingImpl(View root) {
        super(null, root, (android.widget.FrameLayout) root, root.findViewById(R.id.coverImage), null, null, null, null, null, null,
                root.findViewById(R.id.titleText));
    }

    @Override public boolean setVariable(int variableId, Object value) { return false; }
    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { }
}
