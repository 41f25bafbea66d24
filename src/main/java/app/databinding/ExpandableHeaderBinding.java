/*
 * Holds the views of an expandable section header: a title, top and bottom dividers, an
 * ExpandableLayout and an ExpansionHeader, all fixed at construction. The headerTitle variable is
 * stored here, but pushing it into the views is left to a subclass's setHeaderTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableHeaderBinding extends ViewDataBinding {

    public String headerTitle;

    @NonNull
    public final  ExpandableLayout expandableLayout;

    @NonNull
    public final  ExpansionHeader expansionHeader;

    @NonNull
    public final  View bottomDivider;

    @NonNull
    public final  TextView titleText;

    @NonNull
    public final  View topDivider;

    public ExpandableHeaderBinding(Object _bindingComponent, View _root,  TextView titleText, View dividerTop, View dividerBottom, ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        // The trailing 0 means this base class tracks no observable fields.
        super(_bindingComponent, _root, 0);

         this.titleText = titleText;

         this.topDivider = dividerTop;

         this.bottomDivider = dividerBottom;

         this.expandableLayout = expandableLayout;

         this.expansionHeader = expansionHeader;

    }

    /**
     * Implementations receive the title, which may be null.
     */
    public abstract void setHeaderTitle(@Nullable String HeaderTitle) ;
}
