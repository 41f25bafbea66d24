package com.criteo.publisher.advancednative;

import app.ads2.DnsAdBlockDetector;

/**
 * Background steps by kind. 3: the DNS ad-block detector's configuration step, run on its
 * executor. The app ships its configuration (the blocked ad domains and the on switch) in
 * DetectorConfig, so the current configuration is handed on as loaded, which starts detection.
 */
public final class r_2 implements Runnable {

    private final int kind;
    private final Object target;
    private final Object callback;

    public r_2(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                DnsAdBlockDetector detector = (DnsAdBlockDetector) target;
                ((DnsAdBlockDetector.ConfigCallback) callback).onConfigLoaded(detector.config);
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
