// Stand-in for an androidx.core internal not in the served version (shrunk package f4): the int
// supplier its fling controller asks for a velocity threshold.
package f4;

public interface h_2 {
    int get();
}
