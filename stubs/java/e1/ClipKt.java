// Forwarding class for the half-renamed name e1.ClipKt of androidx.compose.ui.draw.ClipKt (decompiled code uses it).
package e1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ClipKt {
    private ClipKt() {
    }

    /** Modifier.clip(shape) */
    public static Modifier a(Modifier modifier, Shape shape) {
        return androidx.compose.ui.draw.ClipKt.clip(modifier, shape);
    }
}
