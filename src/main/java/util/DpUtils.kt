@file:JvmName("DpUtilsKt")

package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

/**
 * A length in pixels (such as a side of a measured Rect) as dp, returned as the float inside the
 * Dp, for the decompiled layout code that adds it to other dp values.
 */
@Composable
fun pxToDp(px: Float): Float = with(LocalDensity.current) { px.toDp().value }
