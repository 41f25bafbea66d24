package app.ads;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import app.media.MediaItem2;

/**
 * Only g does anything: it calls playMedia whatever the completed and clicked flags are. Every
 * other callback is empty.
 */
public final class VungleCallbackAdapter implements com.vungle.warren.h0_2 {
    public final EpisodesAdapter.ResumeCallbackHost owner;
    public final MediaItem2 source;
    public final int index;
    public final Context context;

    public VungleCallbackAdapter(int index, Context context, EpisodesAdapter.ResumeCallbackHost owner, MediaItem2 source) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public final void a(VungleException exception, String id) {
    }

    @Override
    public final void c(String id) {
    }

    @Override
    public final void f(String id) {
    }

    @Override
    public final void b(String id) {
    }

    @Override
    public final void g(String id, boolean completed, boolean clicked) {
        // The index and context passed here are the ones given at construction.
        this.owner.playMedia(this.source, this.index, this.context);
    }

    @Override
    public final void h(String id) {
    }

    @Override
    public final void d(String id) {
    }

    @Override
    public final void e(String id) {
    }

    @Override
    public final void i(String id) {
    }


}
