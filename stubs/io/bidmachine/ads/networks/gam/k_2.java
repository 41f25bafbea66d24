// Stand-in for BidMachine's Google Ad Manager adapter internal (shrunk k_2): only the member the app's merged lambda groups call.
package io.bidmachine.ads.networks.gam;

public class k_2 {
    public static void b(k_2 task) {}
}
