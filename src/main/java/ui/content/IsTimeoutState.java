/*
 * Supplies the card's initial timeout flag: D returns the MutableState that y2_2.j builds from
 * Boolean.FALSE, shared through b.
 */
package ui.content;

import androidx.compose.runtime.MutableState;
import q0.y2_2;

import uk.q_2;

public final class IsTimeoutState extends q_2 implements tk.a_2 {
    public static final IsTimeoutState b = new IsTimeoutState();

    public IsTimeoutState() {
        super(0);
    }

    @Override
    public final MutableState D() {
        return y2_2.j(Boolean.FALSE, null, 2, null);
    }
}
