/*
 * Wraps sheet content in a Box aligned to the top start and tagged so tests can find it.
 */
package app.ui.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

// Composable para el contenido del Modal BottomSheet
@Composable
fun ModalSheetContent(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.testTag("BottomSheetContentTestTag"),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
