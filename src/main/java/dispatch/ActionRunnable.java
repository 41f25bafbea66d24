package dispatch;

import com.obdaza.ui.reels.ReelsFragment;

/**
 * A posted action picked by kind. Kind 10: after the reels list scrolled back to the saved
 * position, makes that reel the current one (its player starts there).
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ReelsFragment reelsFragment = (ReelsFragment) this.target;
        if (reelsFragment.savedPosition < reelsFragment.reels.size()) {
            reelsFragment.adapter.setCurrentPosition(reelsFragment.savedPosition);
        }
    }
}
