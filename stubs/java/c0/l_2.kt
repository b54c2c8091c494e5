// Forwarding class for the R8-renamed name of androidx.compose.foundation.interaction.InteractionSourceKt (decompiled code uses it).
package c0

import androidx.compose.foundation.interaction.MutableInteractionSource

object l_2 {
    /** MutableInteractionSource() */
    @JvmStatic
    fun a(): MutableInteractionSource = MutableInteractionSource()
}
