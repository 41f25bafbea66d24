package com.obdaza.ui.reels;

import java.util.List;

/** Result of a page load, handed to the main thread (ReelsLoadResultTask / ReelsLoadErrorTask). */
public final class ReelsFragment$7 implements ReelsApiManager.LoadCallback {
    public final ReelsFragment this$0;

    public ReelsFragment$7(ReelsFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onSuccess(List<ReelsApiManager.ReelModel> reels) {
        this$0.mainHandler.post(new ReelsLoadResultTask(this, reels));
    }

    @Override
    public void onError(String message) {
        this$0.mainHandler.post(new ReelsLoadErrorTask(this, message));
    }
}
