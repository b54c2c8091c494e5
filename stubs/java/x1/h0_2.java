// Forwarding class for the R8-renamed name of androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (decompiled code uses it).
package x1;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class h0_2 {
    private h0_2() {
    }

    /** LocalContext */
    public static ProvidableCompositionLocal<Context> g() {
        return AndroidCompositionLocals_androidKt.getLocalContext();
    }

    /** LocalConfiguration */
    public static ProvidableCompositionLocal<Configuration> f() {
        return AndroidCompositionLocals_androidKt.getLocalConfiguration();
    }
}
