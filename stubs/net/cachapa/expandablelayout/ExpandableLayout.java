// Stand-in for ExpandableLayout (net.cachapa:expandablelayout): a FrameLayout that expands and
// collapses by visibility; getState() reports State.COLLAPSED/EXPANDED.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public interface State {
        int COLLAPSED = 0;
        int COLLAPSING = 1;
        int EXPANDING = 2;
        int EXPANDED = 3;
    }

    private int state = State.COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts collapsed, as the library does without el_expanded.
        setVisibility(View.GONE);
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public void setExpanded(boolean expand) {
        state = expand ? State.EXPANDED : State.COLLAPSED;
        setVisibility(expand ? View.VISIBLE : View.GONE);
    }

    public void toggle() {
        setExpanded(!isExpanded());
    }
}
