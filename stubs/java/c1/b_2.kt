// Forwarding class for the R8-renamed name of androidx.compose.ui.Alignment (decompiled code uses it).
package c1

import androidx.compose.ui.Alignment

/** Alignment under its R8 names: a is its Companion, whose getters are a to o in name order. */
class b_2 private constructor() {

    class a_2 internal constructor() {
        fun a(): Alignment.Vertical = Alignment.Bottom

        fun b(): Alignment = Alignment.BottomCenter

        fun c(): Alignment = Alignment.BottomEnd

        fun d(): Alignment = Alignment.BottomStart

        fun e(): Alignment = Alignment.Center

        fun f(): Alignment = Alignment.CenterEnd

        fun g(): Alignment.Horizontal = Alignment.CenterHorizontally

        fun h(): Alignment = Alignment.CenterStart

        fun i(): Alignment.Vertical = Alignment.CenterVertically

        fun j(): Alignment.Horizontal = Alignment.End

        fun k(): Alignment.Horizontal = Alignment.Start

        fun l(): Alignment.Vertical = Alignment.Top

        fun m(): Alignment = Alignment.TopCenter

        fun n(): Alignment = Alignment.TopEnd

        fun o(): Alignment = Alignment.TopStart
    }

    companion object {
        @JvmField
        val a = a_2()
    }
}
