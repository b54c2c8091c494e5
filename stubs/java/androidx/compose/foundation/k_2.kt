// Forwarding class for the R8-renamed name of androidx.compose.foundation.ScrollKt (decompiled code uses it).
@file:JvmName("k_2")

package androidx.compose.foundation

import androidx.compose.runtime.Composable

/** rememberScrollState(initial); the decompiled call leaves initial at its default, 0 (mask 1). */
@Composable
@JvmName("a")
fun a(initial: Int = 0): ScrollState = rememberScrollState(initial)
