// Forwarding class for the R8-renamed name of androidx.compose.ui.layout.ContentScale (decompiled code uses it).
package u1

import androidx.compose.ui.layout.ContentScale

/** ContentScale under its R8 names: a is its Companion, whose getters follow the declaration order (Crop, Fit, FillHeight). */
class f_2 private constructor() {

    class a_2 internal constructor() {
        fun a(): ContentScale = ContentScale.Crop

        fun b(): ContentScale = ContentScale.Fit

        fun c(): ContentScale = ContentScale.FillHeight
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
