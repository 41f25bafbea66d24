// Stand-in for a Vungle SDK service (shrunk name) that t_2 runs on.
package ro;

public final class g_2 {
}
