/*
 * Draws one rectangular region of an ImageBitmap, stretched to whatever size it is drawn into. The
 * region is a top-left offset plus a source size, checked at construction by checkSrcSize, and
 * that source size doubles as the painter's intrinsic size.
 */
package ui.content

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import kotlin.math.roundToInt

/**
 * With the default, a 100x80 image and offset (10, 5) give an 80x70 source.
 */
class ImagePainter(
    val image: ImageBitmap,
    val offset: IntOffset = IntOffset.Zero,
    // by default, the part of the image left after trimming offset from every edge
    val srcSize: IntSize = IntSize(
        image.width - offset.x * 2,
        image.height - offset.y * 2
    )
) : Painter() {
    /**
     * Runs during construction, so an invalid offset or size throws IllegalArgumentException
     * before drawing.
     */
    val size = checkSrcSize(offset, srcSize)
    override val intrinsicSize: Size
        get() = size.toSize()

    /**
     * The destination is the draw area rounded to whole pixels, so the source scales to fill it.
     */
    override fun DrawScope.onDraw() {
        drawImage(
            image,
            offset,
            srcSize,
            dstSize = IntSize(
                this.size.width.roundToInt(),
                this.size.height.roundToInt(),
            )
        )
    }

    // The source rectangle must be non-negative and fit inside the image
    fun checkSrcSize(offset: IntOffset, srcSize: IntSize): IntSize {
        require(offset.x >= 0 && offset.y >= 0 &&
                srcSize.width >= 0 && srcSize.height >= 0 &&
                srcSize.width <= image.width && srcSize.height <= image.height
        )
        return srcSize
    }
}
