package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ads2.BonusViewModel;

/**
 * Views of a movie grid item (its card and root) with its view model variable (id 3). Two
 * observable slots: the view model's bonusEnabled field (0) and the view model itself (1).
 */
public abstract class MovieItemBindingBase3 extends ViewDataBinding {
    @NonNull
    public final FrameLayout cardView;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    protected BonusViewModel viewModel;

    protected MovieItemBindingBase3(Object bindingComponent, View root, FrameLayout cardView,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, 2);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
