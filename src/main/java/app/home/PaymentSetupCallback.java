package app.home;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.functions.Action;

/**
 * The background half of the home screen's clean-up on long press (LongClickHandler): it empties
 * Glide's disk cache of images, which must not run on the main thread.
 */
public final class PaymentSetupCallback implements Action {
    public final HomeFragment2 fragment;

    public PaymentSetupCallback(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Glide.get(fragment.requireContext().getApplicationContext()).clearDiskCache();
    }
}
