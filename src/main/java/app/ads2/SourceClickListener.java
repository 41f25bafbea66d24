/*
 * Click listener that starts a download for the chosen list item. It does the same lookup as
 * QualityClickListener: it reads QualityOption.value at the tapped position and passes it to
 * MediaDownloads.startDownload.
 */
package app.ads2;

import android.content.Context;
import android.content.DialogInterface;

import quality.QualityOption;

import java.util.ArrayList;

public final class SourceClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final String name;
    public final ArrayList items;
    public final String title;

    public SourceClickListener(Context context, String name, ArrayList items, String title) {
        this.context = context;
        this.name = name;
        this.items = items;
        this.title = title;
    }

    /**
     * A position outside items makes get throw IndexOutOfBoundsException, and an element that is
     * not a QualityOption makes the cast throw ClassCastException.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList items = this.items;
        String value = ((QualityOption) items.get(which)).value;
        Context context = this.context;
        MediaDownloads.startDownload(context, this.name, value, this.title);
    }
}
