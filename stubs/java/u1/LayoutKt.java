// Forwarding class for the R8-renamed members of androidx.compose.ui.layout.LayoutKt (decompiled code uses it).
package u1;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LayoutKt {
    private LayoutKt() {
    }

    /** modifierMaterializerOf(modifier), as the function type the decompiled code invokes */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static tk.Function3<Object, Object, Object, Unit> b(Modifier modifier) {
        kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
        return (updater, composer, changed) -> (Unit) materializer.invoke(updater, composer, changed);
    }
}
