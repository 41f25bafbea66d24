package com.criteo.publisher;

import app.ui.listeners.MultiCaseObserver;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Result handlers by kind, holding their screen in c. 6: the home screen's notification list
 * arrived; it fills the notification adapter and the badge count, as the home screen's
 * notification observer (MultiCaseObserver kind 5) does. Not final: the add-download dialog's
 * user-agent list keeps one as its callback and reads c back through that interface.
 */
public class t0_2 implements Consumer<Object> {

    public final Object c;
    public final int kind;

    public t0_2(Object screen, int kind) {
        this.c = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                new MultiCaseObserver(c, 5).onChanged(value);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
