// Forwarding class for the R8-renamed members of androidx.compose.foundation.ClickableKt (decompiled code uses it).
package a0

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
     * default-argument form: bits 4, 8 and 16 of mask leave enabled true and the label and role null.
     */
    @JvmStatic
    @JvmName("c")
    fun c(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        role = if (mask and 16 != 0) null else role,
        onClick = onClick,
    )
}
