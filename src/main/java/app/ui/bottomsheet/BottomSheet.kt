package app.ui.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The sheet: its content while the state shows it. */
@Composable
fun BottomSheet(sheetState: BottomSheetState, modifier: Modifier, onDismiss: () -> Unit, content: @Composable () -> Unit) {
    if (sheetState.isVisible) {
        ModalSheetContent(content)
    }
}
