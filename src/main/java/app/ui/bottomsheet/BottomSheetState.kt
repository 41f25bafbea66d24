package app.ui.bottomsheet

import kotlinx.coroutines.CompletableDeferred

/** Whether the bottom sheet shows, and how it was last dismissed. */
class BottomSheetState {
    enum class DismissalType { SwipedDownByUser, Programmatically }

    var isVisible: Boolean = false
        private set

    private var dismissal = CompletableDeferred<DismissalType>()

    /** Shows the sheet; a new dismissal is awaited from now on. */
    suspend fun show() {
        if (dismissal.isCompleted) dismissal = CompletableDeferred()
        isVisible = true
    }

    /** Hides the sheet and tells the one awaiting the dismissal how it ended. */
    fun dismiss(type: DismissalType) {
        isVisible = false
        dismissal.complete(type)
    }

    /** Suspends until the sheet is dismissed. */
    suspend fun awaitDismissal(): DismissalType = dismissal.await()
}
