// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.BoxKt (decompiled code uses it).
package d0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class f_2 {
    private f_2() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static u1.c0_2 h(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return new u1.c0_2(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed));
    }
}
