/*
 * Fills an alert dialog's list from the "items" argument and builds it with ListItemClickListener,
 * which gets this fragment and can reach its public adapter and callback fields. The pick then
 * travels through the activity-scoped PickCallback's sink as a PickedItem of the dialog's tag and
 * the row's label.
 */
package ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A list of texts to pick one from; the pick is posted, with the dialog's tag, to the activity's
 * PickCallback.
 */
public class ItemPickerDialog extends DialogFragment {

    public ArrayAdapter<CharSequence> adapter;

    public PickCallback callback;

    public static ItemPickerDialog newInstance(String title, CharSequence[] items) {
        ItemPickerDialog dialog = new ItemPickerDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequenceArray("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity's ViewModelProvider gives the fragment that opened the picker and this
        // dialog the same PickCallback, and so the same sink, which also outlives a recreation of
        // the dialog.
        callback = new ViewModelProvider(requireActivity()).get(PickCallback.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        CharSequence[] items = requireArguments().getCharSequenceArray("items");
        adapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1);
        // A missing items array leaves the adapter empty, so the dialog then shows only its title
        // and no rows.
        if (items != null) {
            adapter.addAll(items);
        }
        return new AlertDialog.Builder(requireActivity())
                .setTitle(requireArguments().getString("title"))
                .setAdapter(adapter, new ListItemClickListener(this))
                .create();
    }

    public static final class PickedItem {
        public String tag;
        public String label;
    }

    public static final class PickSink {
        /**
         * A PublishSubject passes on only picks posted after a subscriber has joined; earlier
         * picks are not replayed to late subscribers.
         */
        public final PublishSubject<PickedItem> subject = PublishSubject.create();

        public void post(PickedItem item) {
            subject.onNext(item);
        }
    }

    public static final class PickCallback extends ViewModel {
        public final PickSink sink = new PickSink();
    }
}
