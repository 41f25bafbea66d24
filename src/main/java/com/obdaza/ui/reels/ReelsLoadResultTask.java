/*
 * Applies one loaded page of reels to ReelsFragment. It first records the page's ids in the
 * persisted knownReelIds set to decide hasNewContent. It then appends the page to a capped
 * loadedReels history and drops non-ad reels already in the viewed cache. A page left empty
 * triggers another load, up to 20 retries, or ends the content. Otherwise reels not already listed
 * are appended with ads ahead of regular reels and the adapter is told of the inserted range.
 * isLoading is cleared at the end on every path except the retry.
 */
package com.obdaza.ui.reels;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.device.ads.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ReelsLoadResultTask implements Runnable {
    public final ReelsFragment$7 callback;
    public final List reels;

    public ReelsLoadResultTask(ReelsFragment$7 callback, List reels) {
        this.callback = callback;
        this.reels = reels;
    }

    @Override
    public final void run() {
        ReelsFragment$7 callback = this.callback;
        List list = this.reels;
        ReelsFragment reelsFragment = callback.this$0;
        reelsFragment.showLoading(false);
        int size = list.size();
        int index = 0;
        // An empty page stops paging, and the empty or end-of-content state is shown.
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            int newCount = 0;
            HashSet knownIds;
            // Each id missing from knownReelIds is counted and added at once, so a duplicate
            // inside one page counts once. For example, ids 5, 8, 8 with only 5 already known give
            // a newCount of 1.
            while (true) {
                boolean hasNext = iterator.hasNext();
                knownIds = reelsFragment.knownReelIds;
                if (!hasNext) {
                    break;
                }
                ReelsApiManager.ReelModel next = (ReelsApiManager.ReelModel) iterator.next();
                if (!knownIds.contains(next.id)) {
                    newCount++;
                    knownIds.add(next.id);
                }
            }
            // hasNewContent is set when at least one id was new; the log message differs for the
            // first load after a reset.
            if (newCount > 0 || (reelsFragment.isFirstLoadAfterReset && knownIds.size() == newCount)) {
                reelsFragment.hasNewContent = true;
                if (reelsFragment.isFirstLoadAfterReset) {
                    Log.d("ReelsFragment", "🆕 Primera carga después de reset: " + size + " reels");
                } else {
                    Log.d("ReelsFragment", textutil.StringConcat.join(newCount, size, "🆕 Detectado contenido nuevo: ", "/", " reels"));
                }
            } else {
                reelsFragment.hasNewContent = false;
                Log.d("ReelsFragment", "♻️ No hay contenido nuevo - Todos los " + size + " reels ya eran conocidos");
            }
            // Known ids are saved as one comma-separated string in HashSet iteration order; for
            // example {3, 7, 12} can become "3,7,12". An empty set removes the key instead. A
            // failure to save is logged and loading continues.
            try {
                if (knownIds.isEmpty()) {
                    reelsFragment.prefs.edit().remove("known_reel_ids").apply();
                } else {
                    StringBuilder builder = new StringBuilder();
                    Iterator idIterator = knownIds.iterator();
                    boolean first = true;
                    while (idIterator.hasNext()) {
                        Integer reelId = (Integer) idIterator.next();
                        if (!first) {
                            builder.append(",");
                        }
                        builder.append(reelId);
                        first = false;
                    }
                    reelsFragment.prefs.edit().putString("known_reel_ids", builder.toString()).apply();
                    Log.d("ReelsFragment", "💾 Guardados " + knownIds.size() + " IDs conocidos");
                }
            } catch (Exception e) {
                Log.w("ReelsFragment", "Error guardando IDs conocidos", e);
            }
            Log.d("ReelsFragment", "📊 Estado actual - Conocidos: " + knownIds.size() + ", Nuevos en esta carga: " + newCount + ", HasNewContent: " + reelsFragment.hasNewContent);
            // When the history holds more than 50 reels, enough of the oldest are removed that
            // adding this page brings it back to 50. For example, 60 stored with a page of 10
            // gives an overflow of 20, leaving 40 before the addAll. Math.min keeps the clear
            // inside the list when the overflow exceeds the history size.
            if (reelsFragment.loadedReels.size() > 50) {
                int overflow = (reelsFragment.loadedReels.size() - 50) + size;
                if (overflow > 0) {
                    ArrayList history = reelsFragment.loadedReels;
                    history.subList(0, Math.min(overflow, history.size())).clear();
                }
            }
            // The history receives the whole page, including reels the viewed filter drops next.
            reelsFragment.loadedReels.addAll(list);
            ViewedReelsManager viewedReelsManager = reelsFragment.viewedReelsManager;
            // Under the viewedCache lock, ads are always kept while regular reels whose ids are
            // cached are dropped; list then refers to the filtered copy.
            if (!list.isEmpty()) {
                ArrayList unviewed = new ArrayList();
                synchronized (viewedReelsManager.viewedCache) {
                    for (ReelsApiManager.ReelModel reelModel : (List<ReelsApiManager.ReelModel>) list) {
                        if (reelModel.isAd || !viewedReelsManager.viewedCache.contains(reelModel.id)) {
                            unviewed.add(reelModel);
                        }
                    }
                }
                list = unviewed;
            }
            // A fully filtered page with more data available triggers another load, at most 20
            // times as counted by emptyRetryCount. The early return skips clearing isLoading.
            if (list.isEmpty() && reelsFragment.hasMoreData && reelsFragment.emptyRetryCount < 20) {
                reelsFragment.emptyRetryCount++;
                reelsFragment.loadMoreReels();
                return;
            } else if (list.isEmpty()) {
                if (!reelsFragment.loadedReels.isEmpty()) {
                    ViewedReelsManager historyManager = reelsFragment.viewedReelsManager;
                    ArrayList history = reelsFragment.loadedReels;
                    ReelsFragment$11 resetCallback = new ReelsFragment$11(reelsFragment);
                    if (history != null && !history.isEmpty()) {
                        historyManager.executor.execute(new com.facebook.appevents.ondeviceprocessing.a_2(historyManager, history, resetCallback, 2));
                    }
                }
                reelsFragment.showEndOfContent();
            } else {
                // The insertion start is read before appending, so it equals the index of the
                // first added reel and is 0 only when the list was empty.
                int startPosition = reelsFragment.reels.size();
                ArrayList uniqueReels = new ArrayList();
                Iterator newIterator = list.iterator();
                // Each candidate is compared by id with every reel already listed, so a reel shown
                // on an earlier page is not added again.
                while (true) {
                    boolean hasNextReel = newIterator.hasNext();
                    ArrayList currentReels = reelsFragment.reels;
                    if (!hasNextReel) {
                        break;
                    }
                    ReelsApiManager.ReelModel candidate = (ReelsApiManager.ReelModel) newIterator.next();
                    Iterator existingIterator = currentReels.iterator();
                    boolean alreadyShown = false;
                    while (true) {
                        if (!existingIterator.hasNext()) {
                            break;
                        }
                        if (((ReelsApiManager.ReelModel) existingIterator.next()).id == candidate.id) {
                            alreadyShown = true;
                            break;
                        }
                    }
                    if (!alreadyShown) {
                        uniqueReels.add(candidate);
                    }
                }
                if (!uniqueReels.isEmpty()) {
                    // Ads and regular reels are split so that ads lead the appended block on every
                    // page.
                    ArrayList ads = new ArrayList();
                    ArrayList regulars = new ArrayList();
                    Iterator uniqueIterator = uniqueReels.iterator();
                    while (uniqueIterator.hasNext()) {
                        ReelsApiManager.ReelModel reelModel = (ReelsApiManager.ReelModel) uniqueIterator.next();
                        if (reelModel.isAd) {
                            ads.add(reelModel);
                        } else {
                            regulars.add(reelModel);
                        }
                    }
                    Log.d("ReelsFragment", "Separación - Ads: " + ads.size() + ", Regulares: " + regulars.size());
                    ArrayList combined = new ArrayList();
                    // On the first page, ads are ordered by ReelsFragment$8. Regular reels are
                    // ordered by ReelsFragment$9 only when there is new content or this is the
                    // first load after a reset. Later pages order ads by ReelsFragment$10 and keep
                    // regular reels in arrival order.
                    if (startPosition == 0) {
                        if (!ads.isEmpty()) {
                            Collections.sort(ads, new ReelsFragment$8());
                            combined.addAll(ads);
                            Log.d("ReelsFragment", "Ads agregados al inicio: " + ads.size());
                        }
                        if (!regulars.isEmpty()) {
                            if (reelsFragment.hasNewContent || reelsFragment.isFirstLoadAfterReset) {
                                Collections.sort(regulars, new ReelsFragment$9());
                                Log.d("ReelsFragment", "Contenido nuevo priorizado: " + regulars.size());
                            }
                            combined.addAll(regulars);
                        }
                    } else {
                        if (!ads.isEmpty()) {
                            Collections.sort(ads, new ReelsFragment$10());
                            combined.addAll(ads);
                            Log.d("ReelsFragment", "Ads agregados en carga posterior: " + ads.size());
                        }
                        combined.addAll(regulars);
                    }
                    if (!combined.isEmpty()) {
                        // The adapter is told of exactly the appended range; for example, 12
                        // existing reels and 5 added notify positions 12 to 16.
                        reelsFragment.reels.addAll(combined);
                        RecyclerView.Adapter adapter = reelsFragment.adapter;
                        if (adapter != null) {
                            adapter.notifyItemRangeInserted(startPosition, combined.size());
                        }
                        int adCount = ads.size();
                        int regularCount = regulars.size();
                        Log.d("ReelsFragment", "=== CONTENIDO AGREGADO ===");
                        Log.d("ReelsFragment", "Total agregados: " + combined.size());
                        Log.d("ReelsFragment", "Ads: " + adCount + ", Regulares: " + regularCount);
                        if (!combined.isEmpty()) {
                            // Logs at most the first three added reels; index was set to 0 at the
                            // top of run.
                            while (index < Math.min(3, combined.size())) {
                                ReelsApiManager.ReelModel reelModel = (ReelsApiManager.ReelModel) combined.get(index);
                                String kind = reelModel.isAd ? "AD" : "REGULAR";
                                Log.d("ReelsFragment", (index + 1) + ". [" + kind + "] ID=" + reelModel.id + " - " + reelModel.title);
                                index++;
                            }
                            if (combined.size() > 3) {
                                Log.d("ReelsFragment", "... y " + (combined.size() - 3) + " más");
                            }
                        }
                        Log.d("ReelsFragment", "Lista total ahora: " + reelsFragment.reels.size());
                        Log.d("ReelsFragment", "========================");
                        // Only the first page, and only with a player manager present, posts an
                        // x_2 task on the main handler 500 ms later.
                        if (startPosition == 0 && reelsFragment.playerManager != null) {
                            reelsFragment.mainHandler.postDelayed(new x_2(reelsFragment, 8), 500L);
                        }
                    }
                }
            }
        } else {
            reelsFragment.hasMoreData = false;
            if (reelsFragment.reels.isEmpty()) {
                reelsFragment.showEmptyState();
            } else {
                reelsFragment.showEndOfContent();
            }
        }
        // Reached on every path except the retry, which returned earlier.
        reelsFragment.isLoading = false;
    }
}
