// Forwarding class for the R8-renamed name of androidx.compose.ui.res.StringResources_androidKt (decompiled code uses it).
package b2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** stringResource(id) */
    public static String a(int id, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer, changed);
    }

    /** stringResource(id, formatArgs) */
    public static String b(int id, Object[] formatArgs, Composer composer, int changed) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, changed);
    }
}
