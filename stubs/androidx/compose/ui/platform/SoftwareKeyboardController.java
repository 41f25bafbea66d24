// Stand-in for Jetpack Compose's SoftwareKeyboardController (not served): the keyboard's controller; no member is called.
package androidx.compose.ui.platform;

public interface SoftwareKeyboardController {
}
