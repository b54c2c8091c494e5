// Forwarding class for the R8-renamed members of androidx.compose.runtime.RecomposeScopeImplKt (decompiled code uses it).
package q0;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** updateChangedFlags(flags) */
    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
