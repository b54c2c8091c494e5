// Forwarding class for the R8-renamed name of androidx.compose.material.MaterialThemeKt (decompiled code uses it).
package m0;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class w0_2 {
    private w0_2() {
    }

    /** MaterialTheme(colors, typography, shapes, content) */
    @SuppressWarnings("unchecked")
    public static void a(Colors colors, Typography typography, Shapes shapes, Function2 content, Composer composer, int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, defaults);
    }
}
