package com.appodeal.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * End actions of the grid's item animations, by kind. 2: after the old item faded out, its view
 * gets its full opacity back, so the holder shows normally when it is reused.
 */
public final class m5_2 implements Runnable {

    private final int kind;
    private final Object animator;
    private final Object holder;

    public m5_2(int kind, Object animator, Object holder) {
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((RecyclerView.ViewHolder) holder).itemView.setAlpha(1.0f);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
