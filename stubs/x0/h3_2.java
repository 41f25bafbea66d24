// Stand-in for Jetpack Compose's State (not served): a value that can be read.
package x0;

public interface h3_2<T> {
    T getValue();
}
