package app.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds the views of an inflated layout for the hand-written bindings. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /** The view with this id among root's children (searched in depth), or null; root itself is not matched. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
