// Forwarding class for the R8-renamed name of androidx.compose.runtime.RecomposeScopeImplKt (decompiled code uses it).
package q0;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class a2_2 {
    private a2_2() {
    }

    /** updateChangedFlags */
    public static int a(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
