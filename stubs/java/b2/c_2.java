// Forwarding class for the R8-renamed name of androidx.compose.ui.res.PainterResources_androidKt (decompiled code uses it).
package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    /** painterResource(id) */
    public static Painter d(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
