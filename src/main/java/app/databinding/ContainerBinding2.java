/*
 * Abstract binding for a screen with a frame container inside a constraint root. It carries a
 * BonusViewModel field for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads2.BonusViewModel;

public abstract class ContainerBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    public BonusViewModel viewModel;

    public ContainerBinding2(Object o, View view, FrameLayout frame, ConstraintLayout cl) {
        // Reserves two observable local-field slots in the superclass for the subclass's
        // registrations.
        super(o, view, 2);
        this.frameContainer = frame;
        this.rootLayout = cl;
    }
}
