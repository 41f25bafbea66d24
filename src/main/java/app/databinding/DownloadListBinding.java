/*
 * Binds a frame that holds a list with an empty-state panel and four text views, and gives the
 * list a bottom padding equal to the floating button's size plus its margin. The mapping
 * constructor fills seven slots, clears binding tags and invalidates. executeBindings takes and
 * clears the dirty flags under the lock, then recomputes the padding if bit 0x1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class DownloadListBinding extends EmptyListBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set, so the first executeBindings applies the padding. invalidateAll
   * later sets only bit 0x1, which is the only bit read.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final FrameLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_view_download_list, 2);
    sViewsWithIds.put(R.id.fragment_title_download_completed, 3);
    sViewsWithIds.put(R.id.fragment_title_download_queue, 4);
    sViewsWithIds.put(R.id.message_completed_downloads_empty, 5);
    sViewsWithIds.put(R.id.message_queue_downloads_empty, 6);
  }

  public DownloadListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private DownloadListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the list, is not in sViewsWithIds, so mapBindings finds it by its binding tag.
    super(bindingComponent, root, (EmptyRecyclerView) bindings[1], (LinearLayout) bindings[2],
        (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
        (TextView) bindings[6]);
    recyclerView.setTag(null);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared inside the lock, so a change that arrives while views update
      // sets them again for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // getDimension returns pixels for this device. For example, a button size of 56.0 plus a
        // margin of 16.0 gives 72.0 px, which rounds to a padding of 72.
        float bottomOffset = recyclerView.getResources().getDimension(R.dimen.fab_size) + recyclerView.getResources().getDimension(R.dimen.fab_margin);
        // Round to whole pixels; a non-zero offset never rounds down to zero
        int bottomPadding = (int) (0.5F + bottomOffset);
        // For example, an offset of 0.3 px gives (int) 0.8 = 0, so the padding becomes 1. An
        // offset of -0.7 gives (int) -0.2 = 0, so it becomes -1.
        if (bottomPadding == 0) {
            if (bottomOffset == 0.0F) {
                bottomPadding = 0;
            } else if (bottomOffset > 0.0F) {
                bottomPadding = 1;
            } else {
                bottomPadding = -1;
            }
        }
        // Only the bottom padding changes; the other three sides keep their current values.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), bottomPadding);
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
