/*
 * Click action for one dialog chip: toggle() flips the Boolean held in selected, then passes index
 * and the new value to onToggle when one is set.
 */
package ui.util.dialog;

import gk.y_2;

import androidx.compose.runtime.MutableState;

import tk.p_2;

import uk.q_2;

public final class ToggleAction extends q_2 implements tk.a_2 {
    public final MutableState selected;
    public final p_2 onToggle;
    public final int index;

    public ToggleAction(MutableState selected, p_2 onToggle, int index) {
        super(0);
        this.selected = selected;
        this.onToggle = onToggle;
        this.index = index;
    }

    public final void toggle() {
        MutableState state = this.selected;
        state.setValue(!(Boolean) state.getValue());
        p_2 callback = this.onToggle;
        if (callback != null) {
            // selected is read again after the write, so false becomes true and onToggle gets
            // (index, true).
            callback.P0(this.index, this.selected.getValue());
        }
    }

    @Override
    public Object D() {
        toggle();
        return y_2.a;
    }
}
