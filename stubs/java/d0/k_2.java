// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.ColumnKt (decompiled code uses it).
package d0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class k_2 {
    private k_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static u1.c0_2 a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new u1.c0_2(ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed));
    }
}
