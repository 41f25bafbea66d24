package com.amazon.device.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * End actions of the grid's item animations, by kind. 4: once the new item faded in, its view is
 * left at full opacity.
 */
public final class e_2 implements Runnable {

    private final int kind;
    private final Object animator;
    private final Object holder;

    public e_2(int kind, Object animator, Object holder) {
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((RecyclerView.ViewHolder) holder).itemView.setAlpha(1.0f);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
