/*
 * Click handler that schedules a HistoryUpdateAction for the given history entry on the RxJava io
 * scheduler. It closes the dialog at once, without waiting for that work to finish.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;

import app.dialog.EpisodeAdapter.StreamActionHandler;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class HistoryClickListener implements View.OnClickListener {
    public final StreamActionHandler host;
    public final History history;
    public final Dialog dialog;

    public HistoryClickListener(Dialog dialog, History history, StreamActionHandler host) {
        this.host = host;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        StreamActionHandler host = this.host;
        EpisodeAdapter adapter = host.adapter;
        io.reactivex.rxjava3.disposables.CompositeDisposable disposable = adapter.disposables;
        HistoryUpdateAction historyUpdateAction = new HistoryUpdateAction(this.host, this.history);
        // The subscription is added to the adapter's CompositeDisposable, so disposing that
        // container also cancels this work. Because subscribe() has no error handler, a thrown
        // error is routed to RxJavaPlugins.
        disposable.add(io.reactivex.rxjava3.core.Completable.fromAction(historyUpdateAction).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe());
        // This runs right after scheduling, so the dialog closes even if the background update
        // later fails.
        dialog.dismiss();
    }
}
