// Stand-in for a Jetpack Compose internal interface (not served) that RenderUtils implements; it calls none of its members.
package rendering;

public interface RenderSource {
}
