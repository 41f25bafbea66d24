/*
 * Holds the submit dialog's frame and its progress indicator as final fields set at construction;
 * getRoot returns the frame.
 */
package app.binding;

import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/** The views of R.layout.stripe_challenge_submit_dialog: the frame and its progress indicator. */
public final class SubmitDialogBinding {
    public final FrameLayout root;
    public final CircularProgressIndicator progressBar;

    public SubmitDialogBinding(FrameLayout root, CircularProgressIndicator progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
