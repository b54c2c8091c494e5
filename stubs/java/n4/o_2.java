// Forwarding class for the R8-renamed name of androidx.glance.GlanceThemeKt (decompiled code uses it).
package n4;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceThemeKt;
import androidx.glance.color.ColorProviders;

import kotlin.jvm.functions.Function2;

public final class o_2 {
    private o_2() {
    }

    /** GlanceTheme(colors, content) */
    @SuppressWarnings("unchecked")
    public static void a(ColorProviders colors, Function2 content, Composer composer, int changed, int defaults) {
        GlanceThemeKt.GlanceTheme(colors, content, composer, changed, defaults);
    }
}
