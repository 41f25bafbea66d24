package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Views of the search results layout: a frame, a filter spinner and the result list. No variables
 * and no observed fields.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SmartMaterialSpinner smartMaterialSpinner;
    @NonNull
    public final RecyclerView recyclerView;

    protected SearchBindingBase(Object bindingComponent, View root,
            FrameLayout frameLayout,
            SmartMaterialSpinner smartMaterialSpinner,
            RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.smartMaterialSpinner = smartMaterialSpinner;
        this.recyclerView = recyclerView;
    }
}
