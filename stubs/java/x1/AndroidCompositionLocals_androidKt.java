// Forwarding class for the R8-renamed members of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (decompiled code uses it).
package x1;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {
    }

    /** LocalContext */
    public static ProvidableCompositionLocal<Context> g() {
        return androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
