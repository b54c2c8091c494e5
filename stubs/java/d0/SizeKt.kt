// Forwarding class for the R8-renamed members of androidx.compose.foundation.layout.SizeKt (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.height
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
}
