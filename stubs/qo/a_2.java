// Stand-in for Vungle SDK's session-event attribute keys (the ones the app's OMID code writes).
package qo;

public enum a_2 {
    ENABLED, SUCCESS, TIMESTAMP
}
