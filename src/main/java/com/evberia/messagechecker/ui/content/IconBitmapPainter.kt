package com.evberia.messagechecker.ui.content

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * An app icon's bitmap without the margin of inset on each side; a bitmap too small for it is
 * drawn whole.
 */
fun IconBitmapPainter(image: ImageBitmap, inset: IntOffset): Painter {
    val width = image.width - 2 * inset.x
    val height = image.height - 2 * inset.y
    return if (width > 0 && height > 0) {
        BitmapPainter(image, inset, IntSize(width, height))
    } else {
        BitmapPainter(image)
    }
}
