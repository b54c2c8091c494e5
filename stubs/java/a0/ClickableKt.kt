// Forwarding class for the R8-renamed members of androidx.compose.foundation.ClickableKt (decompiled code uses it).
package a0

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object ClickableKt {
    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick) in its default-argument form: bit 1
     * of mask leaves enabled true, bits 2 and 4 leave the label and role null.
     */
    @JvmStatic
    @JvmName("e")
    fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick,
        )

    /**
     * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) in its
     * default-argument form, as androidx.compose.foundation.d_2.c gives it.
     */
    @JvmStatic
    @JvmName("c")
    fun c(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        indication: androidx.compose.foundation.Indication?, enabled: Boolean, onClickLabel: String?, role: Role?,
        onClick: () -> Unit, mask: Int, marker: Any?,
    ): Modifier = androidx.compose.foundation.d_2.c(modifier, interactionSource, indication, enabled, onClickLabel, role, onClick, mask, marker)
}
