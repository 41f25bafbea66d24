/*
 * Holds the views of a list row with a circular avatar, a name and a subtitle, and exposes the row
 * layout under two field names.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CircleAvatarItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    /** The same value under the name the streaming adapters read. */
    public static final int INITIAL_VALUE = LAYOUT_ID;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CircularImageView avatarImage;
    @NonNull
    public final LinearLayout itemLayout;
    /** The clickable row (itemLayout), under the name the streaming adapters use. */
    public LinearLayout container;

    /**
     * The binding component comes last in this signature but is passed first to the base
     * constructor.
     */
    public CircleAvatarItemBinding(View view, LinearLayout linearLayout, TextView textView, TextView textView2, CircularImageView circularImageView, Object component) {
        super(component, view, 0);
        this.avatarImage = circularImageView;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.itemLayout = linearLayout;
        // container gets the same LinearLayout as itemLayout. Because it is not final it can later
        // be pointed elsewhere, while itemLayout keeps the original view.
        this.container = linearLayout;
    }
}
