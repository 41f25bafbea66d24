// Stand-in for a shrunk SDK-internal type of package xp (the SDK is not identified from its only call site, ActionRunnable): a task callback: only the members the app's merged lambda groups call.
package xp;

public interface x2_2 {
}
