package ui.util.dialog;

import gk.y_2;

import q0.g1_2;

import tk.p_2;

import uk.q_2;

public final class ToggleAction extends q_2 implements tk.a_2 {
    public final g1_2 selected;
    public final p_2 onToggle;
    public final int index;

    public ToggleAction(g1_2 selected, p_2 onToggle, int index) {
        super(0);
        this.selected = selected;
        this.onToggle = onToggle;
        this.index = index;
    }

    /**
     * Flips the selection first, then reports the chip index with the new value, so the callback
     * sees the updated state.
     */
    public final void invoke() {
        g1_2 state = this.selected;
        state.setValue(!(Boolean) state.getValue());
        p_2 callback = this.onToggle;
        if (callback != null) {
            callback.P0(this.index, this.selected.getValue());
        }
    }

    @Override
    public Object D() {
        invoke();
        return y_2.a;
    }
}
