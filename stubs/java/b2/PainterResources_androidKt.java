// Forwarding class for the half-renamed name b2.PainterResources_androidKt of androidx.compose.ui.res.PainterResources_androidKt (decompiled code uses it).
package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    /** painterResource(id) (b2.c_2.d) */
    public static Painter d(int id, Composer composer, int changed) {
        return c_2.d(id, composer, changed);
    }
}
