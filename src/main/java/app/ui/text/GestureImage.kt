/*
 * Shows a painter as an image that can be zoomed and panned. A double tap toggles between 1x and
 * 2x, and pinch or drag gestures scale it within 1x to 5x and pan it. Both gesture handlers write
 * the shared offset and scale state, which the graphics layer reads. Each handler then clamps the
 * offset with clampImageOffset, using the fitted image size from scaleSizeToFit.
 */
package app.ui.text

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

@Composable
fun GestureImage(
    modifier: Modifier = Modifier,
    painter: Painter,
) {
    var offset by remember { mutableStateOf(Offset.Zero) }
    var scale by remember { mutableFloatStateOf(1f) }
    val contentScale = ContentScale.Fit
    Image(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
            .graphicsLayer {
                // The translation is offset times scale, so offset is kept in unscaled units, and
                // the pan and zoom shifts below are divided by scale to match.
                translationX = offset.x * scale
                translationY = offset.y * scale
                scaleX = scale
                scaleY = scale
            }
            .pointerInput(Unit) {
                // nextImageSize is the image as ContentScale.Fit draws it inside the container,
                // before any scaling.
                detectTapGestures(
                    onDoubleTap = {
                        val nextScale = if (scale > 1f) 1f else 2f

                        val nextImageSize = painter.intrinsicSize.scaleSizeToFit(size)

                        if (nextScale > 1f) {
                            // zoom in
                            val center = Offset(size.width.toFloat(), size.height.toFloat()) / 2f
                            // The fitted image sits centred in the container, and this rect is its
                            // unscaled area, so taps on the empty bars beside it don't move the
                            // offset.
                            val imageRect = Rect(
                                offset = Offset(
                                    center.x - nextImageSize.width / 2,
                                    center.y - nextImageSize.height / 2,
                                ),
                                size = nextImageSize.toSize(),
                            )
                            if (imageRect.contains(it)) {
                                // This keeps the tapped point under the finger. For a tap 100 px
                                // left of centre, scaling to 2x would put it 200 px left, and a
                                // translation of +100 brings it back to 100 px.
                                offset = (center - it) / 2f
                            }
                        }
                        scale = nextScale
                        offset = Offset(
                            x = clampImageOffset(offset.x, nextImageSize.width, size.width, scale),
                            y = clampImageOffset(offset.y, nextImageSize.height, size.height, scale),
                        )
                    }
                )
            }
            .pointerInput(Unit) {
                // Zoom is a per-event multiplier; pan is in screen pixels.
                detectTransformGestures { centroid, pan, zoom, _ ->
                    val oldScale = scale

                    // oldScale is kept because the centroid shift needs the scale from both before
                    // and after this event.
                    scale = (scale * zoom).coerceIn(1f, 5f)
                    val centerOffset = Offset(size.width.toFloat(), size.height.toFloat()) / 2f
                    // Keeps the point under the centroid fixed while the scale changes. With a
                    // centroid 100 px right of centre going from 1x to 2x, zoomShift is 100 - 50 =
                    // 50, so the translation becomes -100 and the point, scaled to 200 px, lands
                    // back at 100.
                    val zoomShift = (centroid - centerOffset) / oldScale - (centroid - centerOffset) / scale
                    val panShift = pan / scale
                    offset = offset + (panShift - zoomShift)

                    val imageSize = painter.intrinsicSize.scaleSizeToFit(size)

                    offset = Offset(
                        x = clampImageOffset(offset.x, imageSize.width, size.width, scale),
                        y = clampImageOffset(offset.y, imageSize.height, size.height, scale),
                    )
                }
            },
        painter = painter,
        contentDescription = "",
        contentScale = contentScale,
    )
}

// Keeps the scaled image from being moved past the container edges; centred when it fits.
private fun clampImageOffset(
    value: Float,
    imageSize: Int,
    containerSize: Int,
    scale: Float,
): Float {
    val scaledSize = imageSize * scale
    // When the scaled image fits along this axis, it is held centred with offset 0. This also
    // resets the offset when zooming back to 1x.
    return if (scaledSize <= containerSize) {
        0f
    } else {
        // The limit is half the overflow, in offset units. For an image of 1000, a container of
        // 800 and scale 2, it is (2000 - 800) / 2 / 2 = 300, which is a translation of up to 600
        // px, putting the image edge on the container edge.
        val limit = (scaledSize - containerSize) / 2 / scale
        value.coerceIn(-limit, limit)
    }
}

// Fits this size into otherSize while keeping its aspect ratio.
private fun Size.scaleSizeToFit(otherSize: IntSize): IntSize {
    // A painter with no intrinsic size falls back to the whole container.
    if (this == Size.Unspecified) return otherSize
    val widthRatio = width / otherSize.width
    val heightRatio = height / otherSize.height
    // The larger ratio picks the binding side: 2000x1000 into 800x800 gives ratios 2.5 and 1.25,
    // so the result is 800x400.
    return if (widthRatio > heightRatio) {
        IntSize(otherSize.width, (height / widthRatio).toInt())
    } else {
        IntSize((width / heightRatio).toInt(), otherSize.height)
    }
}
