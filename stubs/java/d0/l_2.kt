// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.ColumnScope (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

object l_2 {
    /** ColumnScope.weight(weight, fill) in its default-argument form: bit 2 of mask leaves fill true. */
    @JvmStatic
    fun b(scope: ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
        with(scope) { modifier.weight(weight, if (mask and 2 != 0) true else fill) }
}
