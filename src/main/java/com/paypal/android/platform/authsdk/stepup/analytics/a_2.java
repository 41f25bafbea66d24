package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;

import com.obdaza.ui.casts.CastDetailsActivity;

/**
 * LiveData observers by kind. 5: a page of the cast member's filmography: it goes to the adapter
 * the cast details screen set on its filmography list.
 */
public final class a_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 5: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                PagedListAdapter adapter = (PagedListAdapter) activity.binding.filmographyRecycler.getAdapter();
                if (adapter != null) {
                    adapter.submitList((PagedList) value);
                }
                break;
            }
            default:
                break;
        }
    }
}
