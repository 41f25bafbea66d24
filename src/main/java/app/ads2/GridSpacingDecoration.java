/*
 * Adds offsets around RecyclerView grid items, sizing each item's share of the spacing by its
 * column, so gaps between columns and at both outer edges are equal.
 */
package app.ads2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/** Decorador para agregar espaciado equitativo entre ítems de un RecyclerView en grid. */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    /** Crea un decorador de espaciado para un grid. */
    public GridSpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = true;
    }

    @Override
    public final void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int column = position % spanCount;

        if (includeEdge) {
            // With 3 columns and spacing 30, the columns get left/right offsets of 30/10, 20/20
            // and 10/30, so every inner gap sums to 30 and both outer edges get 30. Only the first
            // row gets top spacing, and every item gets bottom spacing.
            outRect.left = spacing - (column * spacing / spanCount);
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - ((column + 1) * spacing / spanCount);
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
