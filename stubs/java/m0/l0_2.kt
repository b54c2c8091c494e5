// Forwarding class for the R8-renamed name of androidx.compose.material.FloatingActionButtonDefaults (decompiled code uses it).
package m0

import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** FloatingActionButtonDefaults under its R8 names, with the library's defaults (see h_2). */
class l0_2 private constructor() {

    /** elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation) */
    @Composable
    @JvmName("a")
    fun a(
        defaultElevation: Dp = 6.dp,
        pressedElevation: Dp = 12.dp,
        hoveredElevation: Dp = 8.dp,
        focusedElevation: Dp = 8.dp,
    ): FloatingActionButtonElevation =
        FloatingActionButtonDefaults.elevation(defaultElevation, pressedElevation, hoveredElevation, focusedElevation)

    companion object {
        /** FloatingActionButtonDefaults itself */
        @JvmField
        val a = l0_2()

        /** Its stability bits ($stable): 0, a stateless object. */
        @JvmField
        val b = 0
    }
}
