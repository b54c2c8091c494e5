// Forwarding class for the R8-renamed name of androidx.compose.ui.platform.CompositionLocalsKt (decompiled code uses it).
package x1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public final class x0_2 {
    private x0_2() {
    }

    /** LocalDensity */
    public static ProvidableCompositionLocal<Density> e() {
        return CompositionLocalsKt.getLocalDensity();
    }

    /** LocalFocusManager */
    public static ProvidableCompositionLocal<FocusManager> f() {
        return CompositionLocalsKt.getLocalFocusManager();
    }
}
