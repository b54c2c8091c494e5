// Forwarding class for the R8-renamed name of androidx.compose.ui.unit.TextUnitKt (decompiled code uses it).
package q2

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object s_2 {
    /** Int.sp, as the packed long the decompiled code holds */
    @JvmStatic
    @JvmName("c")
    fun c(value: Int): TextUnit = value.sp
}
