/*
 * Opens the popup menu for one comment row. It inflates the comment menu and shows the delete
 * entry only when the signed-in user's id equals the comment's author id. Menu picks go to a
 * listener built from the adapter and the comment.
 */
package comment;

import android.view.MenuItem;
import android.view.View;

import com.applovin.impl.t00;
import com.obdaza.R;

import androidx.appcompat.widget.PopupMenu;
import data.comments.CommentResponse;

public final class CommentMenuClickListener implements View.OnClickListener {
    public final CommentsAdapter.CommentViewHolder parent;
    public final CommentResponse comment;

    public CommentMenuClickListener(CommentsAdapter.CommentViewHolder parent,
                                    CommentResponse comment) {
        this.parent = parent;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        CommentsAdapter.CommentViewHolder holder = this.parent;
        CommentsAdapter adapter = holder.adapter;
        CommentResponse comment = this.comment;
        // A null comment makes the click do nothing.
        if (comment != null) {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(R.menu.comment_item_popup);
            MenuItem deleteItem = popupMenu.getMenu().findItem(R.id.delete_menu);
            // equals is called on the session user's id, so a null id there throws
            // NullPointerException.
            boolean isAuthor = adapter.session.getUserInfo().getId().equals(comment.getUserId())
                    || adapter.session.getUserInfo().getId().equals(comment.getUserId());
            deleteItem.setVisible(isAuthor);
            // For non-authors the row's menu button is hidden as well, so this click is the last
            // one that button receives.
            holder.binding.menuButton.setVisibility(isAuthor ? View.VISIBLE : View.GONE);
            popupMenu.setOnMenuItemClickListener(new t00(6, adapter, comment));
            popupMenu.show();
        }
    }
}
