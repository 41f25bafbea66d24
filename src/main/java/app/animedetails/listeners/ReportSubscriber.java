/*
 * Receives the result of a report request. On success it closes the report dialog and shows a
 * localized confirmation toast.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.model.report.Report;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for sending a report. On failure the dialog stays open and a toast shows the error.
 */
public final class ReportSubscriber implements Observer {
    public final EpisodeAdapter.OptionBinding owner;
    public final Dialog dialog;
    public ReportSubscriber(EpisodeAdapter.OptionBinding owner, Dialog dialog)
    {
        this.owner = owner;
        this.dialog = dialog;
    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object object) {
        Report report = (Report) object;
        // The dialog is dismissed before the toast. The toast uses the adapter's context rather
        // than the dialog's, so it still shows after the dialog closes.
        dialog.dismiss();
        Context context = owner.owner.context;
        Toast.makeText(context, context.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // When the throwable has no localized message, toString is shown instead; for an exception
        // without a message, that is just its class name.
        String message = e.getLocalizedMessage();
        Toast.makeText(owner.owner.context, message != null ? message : e.toString(), Toast.LENGTH_SHORT).show();
    }
}
