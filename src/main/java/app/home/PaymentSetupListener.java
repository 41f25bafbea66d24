package app.home;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.functions.Action;

/**
 * The main-thread end of the home screen's clean-up on long press (LongClickHandler passes kind
 * 5): once the disk cache is empty, the images held in memory are dropped too.
 */
public final class PaymentSetupListener implements Action {
    public final HomeFragment2 fragment;
    public final int kind;

    public PaymentSetupListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getContext() == null) return;
        Glide.get(fragment.requireContext().getApplicationContext()).clearMemory();
    }
}
