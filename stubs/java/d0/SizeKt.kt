// Forwarding class for the R8-renamed members of androidx.compose.foundation.layout.SizeKt (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object SizeKt {
    /** Modifier.width(width), the width as its dp float */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** Modifier.height(height), the height as its dp float */
    @JvmStatic
    fun i(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.height(height), under its plain name */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.size(size), the size as its dp float */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.fillMaxSize(fraction) in its default-argument form: bit 1 of mask leaves the fraction 1. */
    @JvmStatic
    @JvmName("fillMaxSize\$default")
    fun fillMaxSizeDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.fillMaxWidth(fraction) in its default-argument form: bit 1 of mask leaves the fraction 1. */
    @JvmStatic
    fun h(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.fillMaxSize(fraction) in its default-argument form, under its renamed name */
    @JvmStatic
    fun f(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        fillMaxSizeDefault(modifier, fraction, mask, marker)

    /** Modifier.size(width, height), the sizes as their dp floats */
    @JvmStatic
    fun m(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    /** Modifier.size(size) */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.fillMaxWidth(fraction) in its default-argument form, under that form's JVM name */
    @JvmStatic
    @JvmName("fillMaxWidth\$default")
    fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

    /** Modifier.fillMaxHeight(fraction) in its default-argument form: bit 1 of mask leaves the fraction 1. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
        modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)
}
