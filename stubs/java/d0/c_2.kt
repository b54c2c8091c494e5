// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.Arrangement (decompiled code uses it).
package d0

import androidx.compose.foundation.layout.Arrangement

/** Arrangement under its R8 names: a is the object itself, its getters a to h in name order. */
class c_2 private constructor() {
    fun a(): Arrangement.Vertical = Arrangement.Bottom

    fun b(): Arrangement.HorizontalOrVertical = Arrangement.Center

    fun c(): Arrangement.Horizontal = Arrangement.End

    fun d(): Arrangement.HorizontalOrVertical = Arrangement.SpaceAround

    fun e(): Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    fun f(): Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly

    fun g(): Arrangement.Horizontal = Arrangement.Start

    fun h(): Arrangement.Vertical = Arrangement.Top

    /** spacedBy(space), the space given as the dp float the decompiled code holds */
    fun o(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

    companion object {
        @JvmField
        val a = c_2()
    }
}
