// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.SpacerKt (decompiled code uses it).
package d0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class t0_2 {
    private t0_2() {
    }

    /** Spacer(modifier) */
    public static void a(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
