// Forwarding class for the R8-renamed members of androidx.compose.ui.res.StringResources_androidKt (decompiled code uses it).
package b2;

import androidx.compose.runtime.Composer;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    /** stringResource(id) */
    public static String a(int id, Composer composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, changed);
    }
}
