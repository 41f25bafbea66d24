package android.support.v4.media;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/** The error handler of the home screen's background clean-up on long press: the failure is logged. */
public final class a_2 implements Consumer<Throwable> {

    @Override
    public void accept(Throwable error) {
        Timber.e(error);
    }
}
