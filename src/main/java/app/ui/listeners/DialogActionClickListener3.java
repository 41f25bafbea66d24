/*
 * Click listener for two dialog buttons, picked by the constructor that built it: one plays a
 * media item through the playback controller, the other sends a movie report typed into an
 * EditText. Each constructor sets the type code itself, so owner and extra always hold the types
 * that the matching branch casts to. The report path subscribes on the IO scheduler and delivers
 * on the main thread. Its observer is added to the view model's composite disposable, so it can be
 * disposed along with the view model's other subscriptions.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.viewmodels.MovieDetailViewModel;

import episodes.MediaItem2;
import app.browse.ConfigurableObserver;
import prefs.SettingsRepository;
import app.ads2.AppUtils;

public final class DialogActionClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final String value;
    public final Object owner;
    public final Object extra;
    /**
     * 0 from the play constructor, 1 from the report constructor.
     */
    public final int type;

    public DialogActionClickListener3(final AdPlaybackController owner, final String value, final MediaItem2 extra, final Dialog dialog) {
        this.type = 0;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.dialog = dialog;
    }

    public DialogActionClickListener3(final MovieDetailsActivity owner, final EditText editText, final String value, final Dialog dialog) {
        this.type = 1;
        this.owner = owner;
        this.extra = editText;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            // The default label catches type 0. The play call passes the controller's context,
            // media and settings with true as its last argument, and the dialog is then dismissed.
            default: {
                final AdPlaybackController owner = (AdPlaybackController) this.owner;
                final SettingsRepository settingsRepository = owner.settingsRepository;
                AppUtils.playMedia(owner.context, this.value, owner.media, settingsRepository, (MediaItem2) this.extra, true);
                this.dialog.dismiss();
                break;
            }
            case 1: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.owner;
                final EditText editText = (EditText)this.extra;
                editText.getText();
                // A null Editable skips the report; empty text is still sent, as an empty message.
                if (editText.getText() != null) {
                    final MovieDetailViewModel viewModel = movieDetailsActivity.movieDetailViewModel;
                    final String message = editText.getText().toString();
                    // The user id is read from the auth manager's user info and turned into a
                    // string for the request.
                    final String userId = String.valueOf(viewModel.authManager.getUserInfo().getId());
                    final io.reactivex.rxjava3.core.Observable single = viewModel.mediaRepository.requestInterface.sendReport(userId, this.value, message).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    final androidx.lifecycle.MutableLiveData<Report> reportLiveData = viewModel.reportMutableLiveData;
                    // Only the report this click sent closes this dialog; an earlier one is skipped.
                    final SentReportObserver sent = new SentReportObserver(reportLiveData, movieDetailsActivity, new ConfigurableObserver(movieDetailsActivity, this.dialog, 1));
                    // Errors go to an n2_2 consumer built with the view model and the code 3.
                    final com.google.android.exoplayer2.n2_2 onError = new com.google.android.exoplayer2.n2_2(viewModel, 3);
                    // LambdaObserver pairs the success and error consumers with no-op completion
                    // and subscribe actions; because it is a Disposable, it can be added to the
                    // composite below.
                    final io.reactivex.rxjava3.internal.observers.LambdaObserver observer = new io.reactivex.rxjava3.internal.observers.LambdaObserver<>(sent, onError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    single.subscribe(observer);
                    viewModel.compositeDisposable.add(observer);
                }
                break;
            }
        }
    }
}
