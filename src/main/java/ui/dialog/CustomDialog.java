package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An alert dialog with a title, a message or a custom layout and up to three buttons; the shown
 * event and each button click are posted to the activity's EventChannel under the dialog's tag.
 */
public class CustomDialog extends DialogFragment {

    public EventChannel channel;

    public static CustomDialog newInstance(String title, String message, String positiveText,
                                           String negativeText, int layoutResId, boolean autoDismiss) {
        CustomDialog dialog = new CustomDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putInt("res_id_view", layoutResId);
        args.putBoolean("auto_dismiss", autoDismiss);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope: the fragment that opened the dialog reads the same channel.
        channel = new ViewModelProvider(requireActivity()).get(EventChannel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = args.getString("title");
        String message = args.getString("message");
        String positiveText = args.getString("positive_text");
        String negativeText = args.getString("negative_text");
        int layoutResId = args.getInt("res_id_view");
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (layoutResId != 0) {
            builder.setView(LayoutInflater.from(requireActivity()).inflate(layoutResId, null));
        }
        // The buttons get their real listeners in DialogShowListener; null here keeps the builder
        // from adding its own dismissing ones twice.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, null);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, null);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new DialogShowListener(this, alertDialog, args.getBoolean("auto_dismiss")));
        return alertDialog;
    }

    public DialogEvent createEvent(DialogAction action) {
        DialogEvent event = new DialogEvent();
        event.tag = getTag();
        event.action = action;
        return event;
    }

    public enum DialogAction {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    public static final class DialogEvent {
        public String tag;
        public DialogAction action;
    }

    /** Posts each event to the channel's subscribers. */
    public static final class EventSink {
        public final PublishSubject<DialogEvent> subject = PublishSubject.create();

        public void post(DialogEvent event) {
            subject.onNext(event);
        }
    }

    public static final class EventChannel extends ViewModel {
        public final EventSink sink = new EventSink();
        public final Observable<DialogEvent> viewEventState = sink.subject;
    }
}
