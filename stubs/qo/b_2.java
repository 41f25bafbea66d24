// Stand-in for Vungle SDK's session event names (the one the app's OMID code sends).
package qo;

public enum b_2 {
    OM_SDK
}
