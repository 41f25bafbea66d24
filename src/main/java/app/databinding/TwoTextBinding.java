package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    @NonNull
    public final android.widget.TextView first;
    @NonNull
    public final android.widget.TextView second;

    public TwoTextBinding(Object bindingComponent, View root, android.widget.TextView first, android.widget.TextView second) {
        // Zero local observable slots, so nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        this.first = first;
        this.second = second;
    }
}
