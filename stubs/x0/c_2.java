// Stand-in for a Jetpack Compose runtime internal (not served): an anchor into the slot table at a location.
package x0;

public class c_2 {
    public int a;

    public c_2(int location) {
        this.a = location;
    }
}
