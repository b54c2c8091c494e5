// Forwarding class for the R8-renamed name of androidx.compose.ui.text.input.ImeAction (decompiled code uses it).
package k2

import androidx.compose.ui.text.input.ImeAction

/** ImeAction as the decompiled code holds it: the Int inside the value class (also its hashCode). */
class o_2 private constructor() {

    /** ImeAction.Companion: b is Done. */
    class a_2 internal constructor() {
        fun b(): Int = ImeAction.Done.hashCode()
    }

    companion object {
        @JvmField
        val b = a_2()
    }
}
