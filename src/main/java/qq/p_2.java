package qq;

import io.reactivex.rxjava3.functions.Action;

/**
 * The completion handler of the downloads list EasyPlexApp watches: the list never completes
 * while the database is open, and when it does there is nothing left to refresh.
 */
public final class p_2 implements Action {

    public static final p_2 INSTANCE = new p_2();

    private p_2() {
    }

    @Override
    public void run() {
    }
}
