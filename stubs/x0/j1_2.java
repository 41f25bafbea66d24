// Stand-in for Jetpack Compose's MutableState (not served): a State its owner can set.
package x0;

public interface j1_2<T> extends h3_2<T> {
}
