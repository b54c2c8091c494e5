// Forwarding class for the R8-renamed name of androidx.compose.ui.node.ComposeUiNode (decompiled code uses it).
package w1;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/** ComposeUiNode.Companion under its R8 names (x, of type a_2), its members as the R8-renamed function types. */
public final class g_2 {
    public static final a_2 x = new a_2();

    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final class a_2 {
        a_2() {
        }

        /** Constructor: makes a new layout node */
        public tk.a_2<Object> a() {
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            return constructor::invoke;
        }

        /** SetCompositeKeyHash */
        public tk.p_2<Object, Object, Unit> b() {
            return forward(ComposeUiNode.Companion.getSetCompositeKeyHash());
        }

        /** SetMeasurePolicy */
        public tk.p_2<Object, Object, Unit> e() {
            return forward(ComposeUiNode.Companion.getSetMeasurePolicy());
        }

        /** SetResolvedCompositionLocals */
        public tk.p_2<Object, Object, Unit> g() {
            return forward(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        }

        private static tk.p_2<Object, Object, Unit> forward(kotlin.jvm.functions.Function2 setter) {
            return (node, value) -> (Unit) setter.invoke(node, value);
        }
    }
}
