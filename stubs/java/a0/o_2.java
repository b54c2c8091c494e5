// Forwarding class for the R8-renamed name of androidx.compose.foundation.DarkThemeKt (decompiled code uses it).
package a0;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class o_2 {
    private o_2() {
    }

    /** isSystemInDarkTheme */
    public static boolean a(Composer composer, int changed) {
        return DarkThemeKt.isSystemInDarkTheme(composer, changed);
    }
}
