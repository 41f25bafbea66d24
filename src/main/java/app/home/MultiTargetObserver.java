/*
 * A LiveData observer serves three roles chosen by kind. Kinds 0 and 1 show a paged list as a
 * three-column grid on HomeFragment2, using the RecyclerView held in extra. Any other kind passes
 * the emitted Resume, with the History held in extra, to SerieDetailsActivity to update watch
 * progress. target and extra are cast for each kind, so they must match the kind the observer was
 * built with.
 */
package app.home;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AppUtils;
import app.ads2.GridSpacingDecoration;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.model.media.Resume;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class MultiTargetObserver implements Observer {
   public final int kind;
   public final Object target;
   public final Object extra;

   public MultiTargetObserver(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onChanged(Object value) {
      int kind = this.kind;
      int spanCount = 0;
      int count;
      androidx.paging.PagedList gridItems;
      HomeFragment2 fragment;
      GridLayoutManager layoutManager;
      RecyclerView recyclerView;
      switch(kind) {
      case 0:
         gridItems = (androidx.paging.PagedList)value;
         count = HomeFragment2.adImpressionCount;
         fragment = (HomeFragment2)this.target;
         // Only kind 0 skips a null emission; kind 1 sets up the grid on every change.
         if (gridItems != null) {
            layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
            (recyclerView = (RecyclerView)this.extra).setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
            // Kind 0 shows the page through streamingGenresAdapter, submitting the list before
            // attaching the adapter.
            fragment.streamingGenresAdapter.submitList(gridItems);
            recyclerView.setAdapter(fragment.streamingGenresAdapter);
         }
         break;
      case 1:
         gridItems = (androidx.paging.PagedList)value;
         count = HomeFragment2.adImpressionCount;
         fragment = (HomeFragment2)this.target;
         layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
         (recyclerView = (RecyclerView)this.extra).setLayoutManager(layoutManager);
         spanCount = 3;
         recyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, AppUtils.dpToPx(fragment.requireActivity(), 0)));
         // Kind 1 uses contentRepository as the RecyclerView adapter, again submitting the page
         // before attaching it.
         fragment.contentRepository.submitList(gridItems);
         recyclerView.setAdapter(fragment.contentRepository);
         break;
      default:
         Resume resume = (Resume)value;
         int mode = SerieDetailsActivity.DEFAULT_MODE;
         SerieDetailsActivity activity = (SerieDetailsActivity)this.target;
         History history = (History)this.extra;
         // The History entry is fixed when the observer is built, while the Resume is the value
         // that changed; both go to updateResumeProgress.
         activity.updateResumeProgress(history, resume);
      }

   }
}
