// Forwarding class for the R8-renamed members of androidx.compose.runtime.ComposablesKt (decompiled code uses it).
package q0;

import androidx.compose.runtime.Composer;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** currentCompositeKeyHash */
    public static int a(Composer composer, int changed) {
        return androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, changed);
    }

    /** invalidApplier() */
    public static void c() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
