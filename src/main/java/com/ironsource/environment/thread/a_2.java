package com.ironsource.environment.thread;

import com.obdaza.ui.monedas.RewardsActivitySimple;

/**
 * Delayed tasks by kind. 3: the rewards screen's refresh button, disabled while the coins are
 * checked again, is enabled and labelled again.
 */
public final class a_2 implements Runnable {

    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                RewardsActivitySimple activity = (RewardsActivitySimple) target;
                activity.binding.refreshButton.setEnabled(true);
                activity.binding.refreshButton.setText("Actualizar");
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
