/*
 * Handles clicks inside dialogs in two modes. Mode 0 starts streaming the first quality option for
 * a media item and hides the sheet. Any other mode sends a user report for a stream and passes the
 * result to a lifecycle-bound observer that also receives the sheet. The constructor takes mode as
 * its last argument, even though it is the first field.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.obdaza.data.model.report.Report;
import com.obdaza.ui.streaming.StreamingetailsActivity;
import com.obdaza.ui.viewmodels.StreamingDetailViewModel;

import app.ui.actions.ObserverCallback;
import episodes.MediaItem2;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import prefs.SettingsRepository;
import quality.QualityOption;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.ads2.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

// 2 listeners
public final class DialogActionClickListener5 implements View.OnClickListener {
    /**
     * 0 selects the streaming branch, and every other value selects the report branch.
     */
    public final int mode;
    public final Object target;
    public final Object source;
    public final Object payload;
    public final Dialog dialog;

    public DialogActionClickListener5(Object target, Object source, Object payload, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.source = source;
        this.payload = payload;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0: {
                QualitySelectionCallback5 listener = (QualitySelectionCallback5) this.target;
                ArrayList sources = (ArrayList) this.source;
                MediaItem2 media = (MediaItem2) this.payload;
                Dialog sheet = this.dialog;
                AdPlaybackController.DetailViewHolder holder = listener.parent;
                Context context = holder.controller.context;
                // Only the first entry is used, so sources must not be empty; an empty list throws
                // IndexOutOfBoundsException.
                String selectedUrl = ((QualityOption)sources.get(0)).url;
                SettingsRepository settingsRepository = holder.controller.settingsRepository;
                AppUtils.startStream(context, selectedUrl, media);
                // Dialog.hide only hides the sheet and does not dismiss it.
                sheet.hide();
                return;
            }
            default: {
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                StreamingetailsActivity activity = (StreamingetailsActivity) this.target;
                EditText input = (EditText) this.source;
                String streamId = (String) this.payload;
                Dialog sheet = this.dialog;
                // Only a null Editable skips the send; empty text is still sent as empty content.
                if (input.getText() != null) {
                    StreamingDetailViewModel viewModel = activity.streamingDetailViewModel;
                    String content = input.getText().toString();
                    String userId = viewModel.sessionManager.getUser().id;
                    // The request is made on the io scheduler, and its result arrives on the main
                    // thread, where the observers update LiveData and the UI.
                    Observable report = viewModel.repository.api.sendReport(userId, streamId, content).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    androidx.lifecycle.MutableLiveData<Report> liveData = viewModel.reportData;
                    Objects.requireNonNull(liveData);
                    // Handling the result, including the sheet, is left to ObserverCallback, bound to
                    // the activity's lifecycle; only the report this click sent reaches it.
                    SentReportObserver sent = new SentReportObserver(liveData, activity, new ObserverCallback(1, activity, sheet));
                    // Errors go to the g_2 consumer built from the view model with code 2, and the
                    // completion and subscription hooks are empty. Adding the observer to
                    // viewModel.disposables ties the request to the view model's disposables.
                    LambdaObserver consumerPair = new LambdaObserver<>(sent,
                            new com.google.android.datatransport.runtime.scheduling.jobscheduling.g_2(viewModel, 2), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
                    report.subscribe(consumerPair);
                    viewModel.disposables.add(consumerPair);
                    return;
                }
                return;
            }
        }
    }
}
