// Forwarding class for the R8-renamed name of androidx.compose.ui.draw.ClipKt (decompiled code uses it).
package e1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object f_2 {
    /** Modifier.clip(shape) */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
