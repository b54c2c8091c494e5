// Forwarding class for the half-renamed name w1.ComposeUiNode of androidx.compose.ui.node.ComposeUiNode (decompiled code uses its companion under R8 names).
package w1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion as x, its members under their R8 names. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposeUiNode {
    public static final Companion x = new Companion();

    private ComposeUiNode() {
    }

    public static final class Companion {
        private final androidx.compose.ui.node.ComposeUiNode.Companion real = androidx.compose.ui.node.ComposeUiNode.Companion;

        Companion() {
        }

        /** Constructor: makes a new layout node */
        public tk.Function0<Object> a() {
            kotlin.jvm.functions.Function0 constructor = real.getConstructor();
            return constructor::invoke;
        }

        /** SetCompositeKeyHash */
        public tk.Function2<Object, Object, Unit> b() {
            Function2 set = real.getSetCompositeKeyHash();
            return (node, hash) -> (Unit) set.invoke(node, hash);
        }

        /** SetMeasurePolicy */
        public Function2 e() {
            return real.getSetMeasurePolicy();
        }

        /** SetResolvedCompositionLocals */
        public Function2 g() {
            return real.getSetResolvedCompositionLocals();
        }
    }
}
