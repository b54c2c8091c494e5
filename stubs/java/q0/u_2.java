// Forwarding class for the R8-renamed name of androidx.compose.runtime.CompositionLocalKt (decompiled code uses it).
package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class u_2 {
    private u_2() {
    }

    /** CompositionLocalProvider(values, content) */
    public static void a(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** staticCompositionLocalOf(defaultFactory) */
    public static <T> ProvidableCompositionLocal<T> d(Function0<? extends T> defaultFactory) {
        return CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
