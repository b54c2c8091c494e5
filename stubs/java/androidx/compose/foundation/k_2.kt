// Forwarding class for the R8-renamed name of androidx.compose.foundation.ScrollKt (decompiled code uses it).
@file:JvmName("k_2")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** rememberScrollState(initial); the decompiled call leaves initial at its default, 0 (mask 1). */
@Composable
@JvmName("a")
fun a(initial: Int = 0): ScrollState = rememberScrollState(initial)

/**
 * Modifier.verticalScroll's $default form: mask bits 2, 4 and 8 leave enabled (true), flingBehavior
 * (the default one) and reverseScrolling (false) at their defaults.
 */
fun d(
    modifier: Modifier,
    state: ScrollState,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    reverseScrolling: Boolean,
    mask: Int,
    marker: Any?,
): Modifier = modifier.verticalScroll(
    state,
    if (mask and 2 != 0) true else enabled,
    if (mask and 4 != 0) null else flingBehavior,
    if (mask and 8 != 0) false else reverseScrolling,
)
