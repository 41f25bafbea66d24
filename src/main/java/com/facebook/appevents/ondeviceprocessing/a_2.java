package com.facebook.appevents.ondeviceprocessing;

import android.util.Log;

import com.obdaza.ui.reels.ViewedReelsManager;

import java.util.List;

/**
 * A background task chosen by kind. Kind 2: every reel has been seen, so the viewed history of the
 * reels feed is cleared (database and cache) and the callback restarts the feed.
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public a_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                ViewedReelsManager manager = (ViewedReelsManager) a;
                List history = (List) b;
                try {
                    manager.dao.deleteAll();
                    synchronized (manager.viewedCache) {
                        manager.viewedCache.clear();
                    }
                    Log.d("ViewedReelsManager", "Historial reiniciado: " + history.size() + " reels");
                } catch (Exception e) {
                    Log.e("ViewedReelsManager", "Error reiniciando historial", e);
                }
                ((Runnable) c).run();
            }
        }
    }
}
