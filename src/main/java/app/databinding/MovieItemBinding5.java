/*
 * Wires the views of a movie item card and does no data binding: it declares no variables, so
 * setVariable accepts every id without storing anything, executeBindings only clears the dirty
 * flags, and onFieldChange never requests a rebind. The public constructor maps the inflated tree
 * into a 12-slot array through viewIndexMap and passes the views to the parent in the parent's
 * parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public final class MovieItemBinding5 extends MovieItemBinding4 {
    @Nullable
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    /**
     * Set to 1 by invalidateAll and back to 0 by executeBindings; hasPendingBindings reports
     * whether it is non-zero.
     */
    public long dirtyFlags ;
    static {
        viewIndexMap.put(com.obdaza.R.id.imageBackground, 1);
        viewIndexMap.put(com.obdaza.R.id.itemMovieImage, 2);
        viewIndexMap.put(com.obdaza.R.id.substitle, 3);
        viewIndexMap.put(com.obdaza.R.id.info, 4);
        viewIndexMap.put(com.obdaza.R.id.eptitle, 5);
        viewIndexMap.put(com.obdaza.R.id.viewMovieViews, 6);
        viewIndexMap.put(com.obdaza.R.id.mgenres, 7);
        viewIndexMap.put(com.obdaza.R.id.linearrating, 8);
        viewIndexMap.put(com.obdaza.R.id.view_movie_rating, 9);
        viewIndexMap.put(com.obdaza.R.id.rating_bar, 10);
        viewIndexMap.put(com.obdaza.R.id.epoverview, 11);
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
        // Returning true for any id reports the variable as set even though nothing is stored.
        return true;
    }

    public MovieItemBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // 12 is one more than the largest slot in viewIndexMap, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIndexMap));
    }

    // Slot 0 is the root; the other slots come from viewIndexMap.
    private MovieItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, not slot order: epTitle is slot 5, epOverview slot
        // 11, the favoriteImage argument comes from slot 1 and the CardView root from slot 0. Each
        // slot's cast must stay in step with the id viewIndexMap assigns to it.
        this(bindingComponent, root, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[7], (androidx.appcompat.widget.AppCompatRatingBar) bindings[9], (androidx.cardview.widget.CardView) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[6]);
        // Clears the root's tag after mapping, before setRootTag ties the root to this binding and
        // invalidateAll queues the first pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MovieItemBinding5(Object bindingComponent, View root, android.widget.TextView epTitle, android.widget.TextView epOverview, android.widget.ImageView favoriteImage, android.widget.ImageView imageView, android.widget.LinearLayout info, android.widget.TextView subtitle, androidx.appcompat.widget.AppCompatRatingBar viewMovieRating, androidx.cardview.widget.CardView cardView, android.widget.TextView substitle, android.widget.TextView viewMovieQuality, android.widget.TextView viewMovieViews) {
        super(bindingComponent, root, epTitle, epOverview, favoriteImage, imageView, info, subtitle, viewMovieRating, cardView, substitle, viewMovieQuality, viewMovieViews);
    }
}
