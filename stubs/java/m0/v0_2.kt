// Forwarding class for the R8-renamed name of androidx.compose.material.MaterialTheme (decompiled code uses it).
package m0

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** MaterialTheme under its R8 names: a is colors, c is typography. */
class v0_2 private constructor() {

    @Composable
    @JvmName("a")
    fun a(): Colors = MaterialTheme.colors

    @Composable
    @JvmName("c")
    fun c(): Typography = MaterialTheme.typography

    companion object {
        /** MaterialTheme itself */
        @JvmField
        val a = v0_2()

        /** MaterialTheme's stability bits ($stable): 0, a stateless object. */
        @JvmField
        val b = 0

        /** Colors.primary, the getter the decompiled code calls as h(), as its packed long */
        @JvmStatic
        @JvmName("h")
        fun h(colors: Colors): Color = colors.primary
    }
}
