@file:JvmName("DrawablePainters")

package com.evberia.messagechecker.ui.root

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.core.graphics.drawable.toBitmap

/**
 * A painter for an app's icon drawable, kept while the drawable stays the same. A missing icon
 * paints nothing.
 */
@Composable
fun rememberDrawablePainter(drawable: Drawable?): Painter = remember(drawable) {
    if (drawable == null) {
        ColorPainter(Color.Transparent)
    } else {
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        BitmapPainter(drawable.toBitmap(width, height).asImageBitmap())
    }
}
