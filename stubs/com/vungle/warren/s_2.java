// Stand-in for Vungle SDK's lifecycle listener (shrunk name) that wraps a t_2 service.
package com.vungle.warren;

public final class s_2 {
    public final t_2 a;

    public s_2(t_2 service) {
        this.a = service;
    }
}
