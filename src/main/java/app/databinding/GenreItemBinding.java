/*
 * Binds a genre card. The public constructor walks an inflated view tree with mapBindings into a
 * five-slot array, picks the card, name text and background image from it and hands them to
 * CardItemBinding, then tags the root and schedules a first rebind. No variables are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obdaza.R;

public final class GenreItemBinding extends CardItemBinding {

    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.lyt_parent, 1);
        viewIndexes.put(R.id.discoverCardView, 2);
        viewIndexes.put(R.id.imageBackground, 3);
        viewIndexes.put(R.id.genreName, 4);
    }

    public long dirtyFlags;

    public GenreItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // Five slots cover the root at 0 plus the four ids in viewIndexes at 1 to 4; the null
        // argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }

    // Slot 0 is the root; the other slots come from viewIndexes.
    private GenreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (discoverCardView) is the card, slot 4 (genreName) the text and slot 3
        // (imageBackground) the image; slot 1 (lyt_parent) is not passed on.
        this(bindingComponent, root, (CardView) bindings[2], (TextView) bindings[4], (ImageView) bindings[3]);
        // The layout tag that mapBindings read is cleared before setRootTag links this binding to
        // the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public GenreItemBinding(Object bindingComponent, View root,
                            CardView contentCard,
                            TextView descriptionText,
                            ImageView backgroundImage) {
        super(
                bindingComponent,
                root,
                contentCard,
                descriptionText,
                backgroundImage
        );
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
