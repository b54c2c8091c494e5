// Forwarding class for the R8-renamed name of androidx.compose.runtime.ComposerKt (decompiled code uses it).
package q0;

import androidx.compose.runtime.ComposerKt;

public final class n_2 {
    private n_2() {
    }

    /** isTraceInProgress */
    public static boolean I() {
        return ComposerKt.isTraceInProgress();
    }

    /** traceEventStart(key, dirty1, dirty2, info) */
    public static void T(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    /** traceEventEnd */
    public static void S() {
        ComposerKt.traceEventEnd();
    }
}
