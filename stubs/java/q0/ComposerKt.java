// Forwarding class for the R8-renamed members of androidx.compose.runtime.ComposerKt (decompiled code uses it).
package q0;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** isTraceInProgress */
    public static boolean I() {
        return androidx.compose.runtime.ComposerKt.isTraceInProgress();
    }

    /** traceEventStart(key, dirty1, dirty2, info) */
    public static void T(int key, int dirty1, int dirty2, String info) {
        androidx.compose.runtime.ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    /** traceEventEnd */
    public static void S() {
        androidx.compose.runtime.ComposerKt.traceEventEnd();
    }
}
