/*
 * Forwards sheet state, modifier, dismiss callback and content unchanged to BottomSheet, adding
 * nothing of its own.
 */
package app.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun BottomSheetLayoutComposable(
    sheetState: BottomSheetState,
    modifier: Modifier,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    BottomSheet(
        sheetState,
        modifier,
        onDismiss,
        content
    )
}
