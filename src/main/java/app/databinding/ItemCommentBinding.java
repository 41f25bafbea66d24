/*
 * Holds the five views of one comment row, found by id under a LinearLayout root, without the data
 * binding base class or any rebind cycle.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdaza.R;

/** The views of one comment row (layout item_comment). */
public final class ItemCommentBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView commentDate;
    @NonNull
    public final ImageView menuButton;

    private ItemCommentBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup runs once, here; the views are not searched again later.
        this.userAvatar = rootView.findViewById(R.id.user_avatar);
        this.userName = rootView.findViewById(R.id.user_name);
        this.commentText = rootView.findViewById(R.id.comment_text);
        this.commentDate = rootView.findViewById(R.id.comment_date);
        this.menuButton = rootView.findViewById(R.id.menu_button);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets the parent supply layout
        // params from the row's XML, while adding the row stays under attachToParent's control.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's root to be a LinearLayout; anything else throws
        // ClassCastException.
        return new ItemCommentBinding((LinearLayout) root);
    }
}
