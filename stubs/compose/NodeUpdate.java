// Stand-in for a Jetpack Compose runtime internal (not served): an update applied to a node of the composition.
package compose;

public interface NodeUpdate {
}
