// Stand-in for Jetpack Compose's Alignment (not served): only the alignment the app names.
package androidx.compose.ui

interface Alignment {
    companion object {
        val TopStart: Alignment = object : Alignment {}
    }
}
