// Forwarding class for the R8-renamed members of androidx.compose.foundation.layout.IntrinsicKt (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier

object IntrinsicKt {
    /** Modifier.width(intrinsicSize) */
    @JvmStatic
    fun b(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)

    /** Modifier.height(intrinsicSize) */
    @JvmStatic
    fun a(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.height(intrinsicSize)
}
