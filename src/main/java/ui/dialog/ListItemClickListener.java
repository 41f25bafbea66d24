/*
 * Turns a click on a picker dialog's list row into a PickedItem carrying the dialog's tag and the
 * row's label, then posts it to the picker callback's sink.
 */
package ui.dialog;

import android.content.DialogInterface;

public final class ListItemClickListener implements DialogInterface.OnClickListener {

    public final ItemPickerDialog picker;

    public ListItemClickListener(ItemPickerDialog itemPickerDialog) {
        this.picker = itemPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        ItemPickerDialog itemPickerDialog = this.picker;
        CharSequence item = itemPickerDialog.adapter.getItem(position);
        // A position whose adapter item is null posts nothing.
        if (item != null) {
            ItemPickerDialog.PickCallback pickCallback = itemPickerDialog.callback;
            String tag = itemPickerDialog.getTag();
            String label = item.toString();
            ItemPickerDialog.PickedItem pickedItem = new ItemPickerDialog.PickedItem();
            pickedItem.tag = tag;
            pickedItem.label = label;
            pickCallback.sink.post(pickedItem);
        }
    }
}
