// Stand-in for a Vungle SDK service (shrunk name) that its locator makes: holds the service it
// runs on (a), a time (b) and a count (e).
package com.vungle.warren;

public final class t_2 {
    public ro.g_2 a;
    public long b;
    public int e;
}
