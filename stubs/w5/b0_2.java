// Stand-in for a shrunk SDK-internal flag holder and its callback (the SDK is not identified from its only call site, MultiCallback): only the members the app's merged lambda groups call.
package w5;

public class b0_2 {

    public interface b_2 {
    }
}
