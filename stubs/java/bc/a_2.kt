// Forwarding class for the R8-renamed name of coil.compose.SingletonAsyncImagePainterKt (decompiled code uses it).
@file:JvmName("a_2")

package bc

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/**
 * rememberAsyncImagePainter(model) with the app's image loader. The decompiled calls leave the
 * other six arguments at their defaults (mask 126), which are the library's own.
 */
@Composable
@JvmName("d")
fun d(
    model: Any?,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = null,
    unused: Boolean = false,
    contentScale: Int = 0,
    filterQuality: Int = 0,
): Painter = rememberAsyncImagePainter(model)
