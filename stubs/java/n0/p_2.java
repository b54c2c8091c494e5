// Forwarding class for the R8-renamed name of androidx.compose.material.ripple.RippleThemeKt (decompiled code uses it).
package n0;

import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class p_2 {
    private p_2() {
    }

    /** LocalRippleTheme */
    public static ProvidableCompositionLocal<RippleTheme> d() {
        return RippleThemeKt.getLocalRippleTheme();
    }
}
