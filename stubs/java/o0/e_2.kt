// Forwarding class for the R8-renamed name of androidx.compose.material3.ProgressIndicatorKt (decompiled code uses it).
@file:JvmName("e_2")

package o0

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * LinearProgressIndicator(progress, modifier, color, trackColor) with a fixed progress; its
 * defaults are the library's, so the decompiled calls' masks mean the same here.
 */
@Suppress("DEPRECATION")
@Composable
@JvmName("a")
fun a(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
) = LinearProgressIndicator(progress, modifier, color, trackColor)
