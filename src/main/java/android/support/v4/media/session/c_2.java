package android.support.v4.media.session;

import io.reactivex.rxjava3.functions.Predicate;

/** The downloads list's check that a download read back for deletion is still stored. */
public final class c_2 implements Predicate<Object> {

    @Override
    public boolean test(Object info) {
        return info != null;
    }
}
