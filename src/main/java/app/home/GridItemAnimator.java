/*
 * Item animator for the grid that adds a cross-fade to change animations when the holder infos are
 * AnimationChangeInfo. The outgoing view fades to transparent and the incoming view fades in from
 * transparent, both over the change duration. In every case the default change animation runs
 * afterwards.
 */
package app.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.m5_2;

public final class GridItemAnimator extends androidx.recyclerview.widget.DefaultItemAnimator {
    @Override
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder,
                                       @NonNull RecyclerView.ViewHolder newHolder,
                                       @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo,
                                       @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = getChangeDuration();
        // The fades run only for AnimationChangeInfo objects; a null or plain ItemHolderInfo skips
        // them.
        if (preInfo != null && preInfo instanceof GridItemAnimator.AnimationChangeInfo) {
            oldHolder.itemView.animate().alpha(0.0F).setDuration(duration)
                    .withEndAction(new m5_2(2, this, oldHolder));
        }

        if (postInfo != null && postInfo instanceof GridItemAnimator.AnimationChangeInfo) {
            newHolder.itemView.setAlpha(0.0F);
            newHolder.itemView.animate().alpha(1.0F).setDuration(duration)
                    .withEndAction(new com.amazon.device.ads.e_2(4, this, newHolder));
        }

        // The default animator's change handling always runs too, and its return value is passed
        // through unchanged.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @Override
    @NonNull
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        // Returns a fresh plain ItemHolderInfo each time, not an AnimationChangeInfo.
        return new RecyclerView.ItemAnimator.ItemHolderInfo();
    }

    /**
     * Marker subtype; only infos of this type trigger the fades above.
     */
    public static final class AnimationChangeInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }
}
