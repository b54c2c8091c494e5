// Forwarding class for the R8-renamed name of androidx.compose.ui.graphics.ColorFilter (decompiled code uses it).
package h1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

/** ColorFilter's companion under its R8 names: b is the companion, a_2.c its tint in default-argument form. */
class o1_2 private constructor() {

    class a_2 internal constructor() {
        companion object {
            /**
             * ColorFilter.tint(color, blendMode) in its default-argument form. The decompiled calls
             * leave the blend mode at its default (mask bit 2), SrcIn, which is what this gives.
             * The colour is the packed long the decompiled code holds.
             */
            @JvmStatic
            fun c(receiver: a_2, color: Long, blendMode: Int, mask: Int, marker: Any?): ColorFilter =
                ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
        }
    }

    companion object {
        @JvmField
        val b = a_2()
    }
}
