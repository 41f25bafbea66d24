/*
 * Shows the sheet, suspends until it is dismissed, and calls onSwipeDown only when the user swiped
 * it down.
 */
package app.ui.bottomsheet

suspend fun BottomSheetSwipeCoroutine(sheetState: BottomSheetState, onSwipeDown: () -> Unit) {
    sheetState.show()
    val state = sheetState.awaitDismissal()
    if (state == BottomSheetState.DismissalType.SwipedDownByUser) {
        onSwipeDown()
    }
}
