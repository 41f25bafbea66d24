package app.casters;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import androidx.annotation.NonNull;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.credits.Cast;
import com.obdaza.ui.casts.CastDetailsActivity;

import adapters.MediaActions;
import app.paging.GridItemsAdapter;

/**
 * The paged grid of casters (the home's casters dialog): a tap opens the caster's details screen
 * with the Cast under the extra "cast".
 */
public final class CastersAdapter extends GridItemsAdapter {
    public final Context context;
    /** The home's display mode the grid was opened in. */
    public final int viewMode;

    public CastersAdapter(Context context, int viewMode) {
        this.context = context;
        this.viewMode = viewMode;
    }

    @Override
    public void onBindViewHolder(@NonNull GridHolder holder, int position) {
        Media caster = getItem(position);
        if (caster == null) return;
        MediaActions.bindCell(holder.itemView, caster.getName() != null ? caster.getName() : caster.getTitle(), caster.getPosterPath());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, CastDetailsActivity.class);
            intent.putExtra("cast", toCast(caster));
            context.startActivity(intent);
        });
    }

    /** The caster as a Cast (id, name and picture; the details screen loads the rest). */
    public static Cast toCast(Media caster) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInt(caster.getId() != null ? Integer.parseInt(caster.getId()) : 0);
            parcel.writeString(caster.getName() != null ? caster.getName() : caster.getTitle());
            parcel.writeString(null);
            parcel.writeString(caster.getPosterPath());
            parcel.writeString(null);
            parcel.writeString(null);
            parcel.writeInt(0);
            parcel.writeInt(0);
            parcel.setDataPosition(0);
            return Cast.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
