// Stand-in for Jetpack Compose's Android compose view (not served here): only the members the
// app's merged lambda groups use (its measure-and-layout delegate, the semantics check and the
// pending-flag).
package androidx.compose.ui.platform;

public class d_2 {

    /** The measure-and-layout delegate; a(true) measures and lays out what is pending. */
    public static class MeasureAndLayoutDelegate {
        public boolean a(boolean sendPointerUpdate) {
            return false;
        }
    }

    public final MeasureAndLayoutDelegate a_5 = new MeasureAndLayoutDelegate();

    /** Whether a measure-and-layout pass is posted. */
    public boolean G;

    /** Checks for semantics changes. */
    public void e() {
    }
}
