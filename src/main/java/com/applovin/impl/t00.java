package com.applovin.impl;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.obdaza.R;
import com.obdaza.data.local.entity.Stream;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;

import comment.CommentDeleteCallback;
import comment.CommentsAdapter;
import data.comments.CommentResponse;

/**
 * Actions of the app (the shrinker's merged lambdas): kind picks the action, first and second are
 * what it acts on.
 */
public final class t00 implements PopupMenu.OnMenuItemClickListener, io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public t00(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 6: {
                // A comment's menu: "delete" removes the comment on the server; the callback
                // reports the result and lets the list reload.
                if (item.getItemId() != R.id.delete_menu) {
                    return false;
                }
                CommentsAdapter adapter = (CommentsAdapter) first;
                CommentResponse comment = (CommentResponse) second;
                // The signed-in user's service (retry carries the access token): only the author may delete.
                adapter.repository.retry.deleteMediaComment(String.valueOf(comment.getId()))
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CommentDeleteCallback(adapter));
                return true;
            }
            default:
                throw new IllegalStateException("t00 kind " + kind + " is not a menu action");
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The streaming details' watchlist button: the channel leaves the local list.
                ((StreamingDetailViewModel) first).repository.dao.delete((Stream) second);
                return;
            default:
                throw new IllegalStateException("t00 kind " + kind + " is not a background task");
        }
    }
}
