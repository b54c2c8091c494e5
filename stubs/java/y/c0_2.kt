// Forwarding class for the R8-renamed name of androidx.compose.animation.SingleValueAnimationKt (decompiled code uses it).
@file:JvmName("c0_2")

package y

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * animateColorAsState(targetValue, animationSpec, label, finishedListener), the target as the
 * packed long the decompiled code holds; its defaults are the library's.
 */
@Composable
@JvmName("a")
fun a(
    targetValue: Long,
    animationSpec: AnimationSpec<Color>? = null,
    label: String? = null,
    finishedListener: ((Color) -> Unit)? = null,
): State<Color> = animateColorAsState(Color(targetValue.toULong()), animationSpec ?: spring(), label ?: "ColorAnimation", finishedListener)
