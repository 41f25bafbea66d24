/*
 * Click listener for a dialog item list. The tapped position selects a QualityOption from items,
 * and its value is passed to MediaDownloads.startDownload together with the stored context, name
 * and title.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;

import quality.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String name;
    public final ArrayList items;
    public final String title;

    public QualityClickListener(Context context, String name, ArrayList items, String title) {
        this.context = context;
        this.name = name;
        this.items = items;
        this.title = title;
    }

    /**
     * which must be a valid index into items, else get throws IndexOutOfBoundsException; each
     * element must be a QualityOption, or the cast throws.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList items = this.items;
        String value = ((QualityOption) items.get(which)).value;
        Context context = this.context;
        MediaDownloads.startDownload(context, this.name, value, this.title);
    }
}
