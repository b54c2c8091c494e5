// Forwarding class for the half-renamed name d0.BoxKt of androidx.compose.foundation.layout.BoxKt (decompiled code uses it).
package d0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) (d0.f_2.h) */
    public static MeasurePolicy h(Alignment alignment, boolean propagateMinConstraints, Composer composer, int changed) {
        return f_2.h(alignment, propagateMinConstraints, composer, changed);
    }
}
