// Forwarding class for the R8-renamed name of androidx.glance.CompositionLocalsKt (decompiled code uses it).
package n4;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.glance.CompositionLocalsKt;

public final class h_2 {
    private h_2() {
    }

    /** LocalContext */
    public static ProvidableCompositionLocal<Context> b() {
        return CompositionLocalsKt.getLocalContext();
    }
}
