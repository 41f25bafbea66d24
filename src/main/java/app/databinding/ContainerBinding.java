/*
 * Holds two views, a frame for content and a constraint layout for a card, as final fields set by
 * the constructor, with no observed fields tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ConstraintLayout cardLayout;

    public ContainerBinding(Object component, View view, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(component, view, 0);
        this.contentFrame = frameLayout;
        this.cardLayout = constraintLayout;
    }
}
