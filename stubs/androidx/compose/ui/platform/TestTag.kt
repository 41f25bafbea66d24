// Stand-in for Jetpack Compose's testTag modifier (not served; nothing renders composables here): gives the modifier back.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

fun Modifier.testTag(tag: String): Modifier = this
