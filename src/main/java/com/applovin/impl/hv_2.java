package com.applovin.impl;

public final class hv_2 {

    /**
     * Kind 5: the connection hook of the in-app update's download (BaseActivity's update button,
     * options.callback). The .apk comes in one plain connection, so the hook sets nothing more.
     */
    public final int kind;

    public hv_2(int kind) {
        this.kind = kind;
    }
}
