// Forwarding class for the R8-renamed name of androidx.compose.foundation.layout.BoxScopeInstance (decompiled code uses it).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The box's scope, a; each member hands on to BoxScopeInstance. */
public final class c_2 implements BoxScope {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
