/*
 * Declares the views of a player control overlay for subclasses to fill: the constructor stores
 * the nine given views in final fields and passes 0 as the local field count to ViewDataBinding,
 * so no observable slots are reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    public static final int version = 0;

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ConstraintLayout controlsLayout;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final TextView timeText;

    public PlayerControlsBinding(Object bindingComponent, View root,
                                 FrameLayout frame,
                                 ImageButton playButton,
                                 ConstraintLayout controlsLayout,
                                 ImageView thumbnail,
                                 TextView titleText,
                                 TextView subtitleText,
                                 ImageButton closeButton,
                                 ProgressBar loadingBar,
                                 TextView timeText) {
        // The third argument is the number of observable slots the base class allocates for
        // updateRegistration; 0 leaves none.
        super(
                bindingComponent, root,
                0
        );
        this.frame = frame;
        this.playButton = playButton;
        this.controlsLayout = controlsLayout;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.closeButton = closeButton;
        this.loadingBar = loadingBar;
        this.timeText = timeText;
    }
}
