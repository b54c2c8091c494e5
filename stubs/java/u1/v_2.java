// Forwarding class for the R8-renamed name of androidx.compose.ui.layout.LayoutKt (decompiled code uses it).
package u1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class v_2 {
    private v_2() {
    }

    /**
     * modifierMaterializerOf(modifier), as the R8-renamed three-argument function that the
     * decompiled code invokes (P) with the boxed SkippableUpdater, the composer and the changed flags.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static tk.q_2<Object, Composer, Integer, Unit> b(Modifier modifier) {
        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
        return (updater, composer, changed) -> (Unit) materializer.invoke(updater, composer, changed);
    }
}
