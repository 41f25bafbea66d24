// Stand-in for Jetpack Compose's Modifier (not served): the empty modifier that callers start from.
package androidx.compose.ui

interface Modifier {
    companion object : Modifier
}
