package app.home;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The share sheet of a link (its "url" argument): share, download from the link or copy it. A
 * click closes the sheet and hands the chosen action, as an Intent with the url, to callback
 * (a ui.dialog.ResultHandler set by the screen that opened it).
 */
public class ShareBottomSheet extends BottomSheetDialogFragment {
    public Object callback;
}
