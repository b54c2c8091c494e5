/*
 * Supplies the card's initial loading flag: D returns the MutableState that y2_2.j builds from
 * Boolean.FALSE, shared through b.
 */
package ui.content;

import androidx.compose.runtime.MutableState;
import q0.y2_2;

import uk.q_2;

public final class IsLoadingState extends q_2 implements tk.a_2 {
    public static final IsLoadingState b = new IsLoadingState();

    public IsLoadingState() {
        super(0);
    }

    @Override
    public final MutableState D() {
        return y2_2.j(Boolean.FALSE, null, 2, null);
    }
}
