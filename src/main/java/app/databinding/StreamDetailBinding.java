/*
 * Wraps an inflated live channel details layout in the shared movie details binding type. The
 * static id table tells mapBindings which views to capture into a 20-slot array. The private
 * constructor hands some slots to the base constructor, stores the rest straight into base fields,
 * tags the root and calls invalidateAll. That schedules one pass through executeBindings, which
 * only clears the dirty flags, so hasPendingBindings turns false after it. setVariable and
 * onFieldChange refuse everything, because the layout declares no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of item_stream_detail (the live channel details screen, held as a MovieDetailBindingBase):
 * its views are found by the ids below (slot 0 is the root). The views of MovieDetailBindingBase that
 * this layout has get them (the native ad slot is adFrame); the others stay null.
 */
public final class StreamDetailBinding extends MovieDetailBindingBase {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes read in the private constructor. A view whose
        // id is missing from the inflated tree leaves its slot null, and so its field stays null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playButton, 1);
        sViewsWithIds.put(R.id.adFrame, 2);
        sViewsWithIds.put(R.id.favoriteIcon, 3);
        sViewsWithIds.put(R.id.bottom_sheet, 4);
        sViewsWithIds.put(R.id.adContainer, 5);
        sViewsWithIds.put(R.id.banner_container, 6);
        sViewsWithIds.put(R.id.movieTitle, 7);
        sViewsWithIds.put(R.id.viewsText, 8);
        sViewsWithIds.put(R.id.relatedRecycler, 9);
        sViewsWithIds.put(R.id.overviewText, 10);
        sViewsWithIds.put(R.id.emptyRelated, 11);
        sViewsWithIds.put(R.id.loadingProgress, 12);
        sViewsWithIds.put(R.id.favoriteButton, 13);
        sViewsWithIds.put(R.id.posterImage, 14);
        sViewsWithIds.put(R.id.genresText, 15);
        sViewsWithIds.put(R.id.closeButton, 16);
        sViewsWithIds.put(R.id.shareButton, 17);
        sViewsWithIds.put(R.id.premiumBadge, 18);
        sViewsWithIds.put(R.id.searchButton, 19);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public StreamDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is the highest slot, 19, plus one for the root at slot 0. No include
        // layouts are passed, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private StreamDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                null,
                null,
                null,
                null,
                (android.widget.ImageView) bindings[1],
                null,
                null,
                (android.widget.FrameLayout) bindings[2],
                null,
                null,
                (android.widget.ImageView) bindings[3],
                null,
                null,
                (androidx.core.widget.NestedScrollView) bindings[4],
                (android.widget.FrameLayout) bindings[5],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                null,
                null,
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                null,
                (android.widget.TextView) bindings[10],
                null,
                null,
                (android.widget.TextView) bindings[11]);
        // Slots 12 to 19 reach the base class only through these assignments, because the base
        // constructor takes just slots 1 to 11. The other slots are assigned again here with the
        // same views.
        this.loadingProgress = (android.widget.ProgressBar) bindings[12];
        this.playButton = (android.widget.ImageView) bindings[1];
        this.relatedRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.emptyRelated = (android.widget.TextView) bindings[11];
        this.favoriteButton = (android.widget.ImageView) bindings[13];
        this.favoriteIcon = (android.widget.ImageView) bindings[3];
        this.posterImage = (android.widget.ImageView) bindings[14];
        this.movieTitle = (android.widget.TextView) bindings[7];
        this.overviewText = (android.widget.TextView) bindings[10];
        this.genresText = (android.widget.TextView) bindings[15];
        this.closeButton = (android.widget.ImageView) bindings[16];
        this.viewsText = (android.widget.TextView) bindings[8];
        this.shareButton = (android.widget.ImageView) bindings[17];
        this.adContainer = (android.widget.FrameLayout) bindings[5];
        this.adFrame = (android.widget.FrameLayout) bindings[2];
        this.premiumBadge = (android.widget.LinearLayout) bindings[18];
        this.searchButton = (android.widget.ImageView) bindings[19];
        // The plain tag is cleared before setRootTag stores this binding on the root, so a later
        // lookup of the root's binding finds this object.
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty (0x1) and requests the first rebind; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, so the -1 from field initialisation would also
            // read as pending, though the constructor replaces it with 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, every id is rejected; returning false tells the caller the
        // variable was not used.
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
            mDirtyFlags = 0;
        }
    }
}
