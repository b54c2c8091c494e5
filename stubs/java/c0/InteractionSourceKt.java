// Forwarding class for the half-renamed name c0.InteractionSourceKt of androidx.compose.foundation.interaction.InteractionSourceKt (decompiled code uses it).
package c0;

import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class InteractionSourceKt {
    private InteractionSourceKt() {
    }

    /** MutableInteractionSource() */
    public static MutableInteractionSource a() {
        return androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
    }
}
