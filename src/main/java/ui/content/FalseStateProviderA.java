/*
 * Provides the starting value for CardContent's secondFlagState: each D() call passes
 * Boolean.FALSE to y2_2.j and returns the new MutableState.
 */
package ui.content;

import androidx.compose.runtime.MutableState;
import q0.y2_2;

import uk.q_2;

// Creates a boolean state that starts as false.
public final class FalseStateProviderA extends q_2 implements tk.a_2 {

    /**
     * A single shared provider passed to z0.c_2.b.
     */
    public static final FalseStateProviderA INSTANCE = new FalseStateProviderA();

    public FalseStateProviderA() {
        super(0);
    }

    @Override
    public final MutableState D() {
        return y2_2.j(Boolean.FALSE, null, 2, null);
    }
}
