// Forwarding class for the R8-renamed name of androidx.compose.runtime.saveable.RememberSaveableKt (decompiled code uses it).
@file:JvmName("c_2")

package z0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * rememberSaveable(inputs, saver, key, init): its defaults are the library's (the auto saver, the
 * composite key), so the decompiled calls' masks mean the same here.
 */
@Composable
@JvmName("b")
fun b(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, key: String? = null, init: () -> Any): Any =
    rememberSaveable(*inputs, saver = saver ?: autoSaver<Any>(), key = key, init = init)
