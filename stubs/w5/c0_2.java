// Stand-in for a shrunk SDK-internal source type (the SDK is not identified from its only call site, a MultiCallback constructor): only the members the app's merged lambda groups call.
package w5;

public class c0_2 {
}
