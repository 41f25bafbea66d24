package app.ui.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.report.Report;

import org.jetbrains.annotations.NotNull;

import app.ui.listeners.AdPlaybackController.DetailViewHolder;

/**
 * Observer for a report submission. The success and error callbacks act; the subscribe and
 * completion callbacks do nothing.
 */
public final class ReportSentObserver implements io.reactivex.rxjava3.core.Observer {
    public final Dialog dialog;
    public final DetailViewHolder owner;

    public ReportSentObserver(DetailViewHolder owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
    }

    /**
     * On success the report dialog closes and a short toast confirms. The value must be a Report
     * or the cast throws, but nothing else reads it.
     */
    @Override
    public void onNext(@NotNull Object report) {
        Report report1 = (Report) report;
        dialog.dismiss();
        Toast.makeText(owner.outer.context, owner.outer.context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The dialog stays open with the typed text, so the user can send again.
        Toast.makeText(owner.outer.context, e.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

}
