/*
 * Pairs an optional keyboard controller with a visibility holder, which is taken as j1_2 and
 * exposed as h3_2.
 */
package app.ui.bottomsheet

import androidx.compose.ui.platform.SoftwareKeyboardController
import x0.h3_2
import x0.j1_2

class KeyboardState(
    val controller: SoftwareKeyboardController?,
    isKeyboardVisible: j1_2<Boolean>
) {
    val isKeyboardVisible: h3_2<Boolean> = isKeyboardVisible
}
