package ui.util.dialog;

import gk.y_2;

import uk.q_2;

// Swallows clicks on the dialog surface so they never reach the dismissing background.
public final class IgnoreClick extends q_2 implements tk.a_2 {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final IgnoreClick INSTANCE = new IgnoreClick();

    public IgnoreClick() {
        super(0);
    }

    @Override
    public Object D() {
        ignore();
        return y_2.a;
    }

    public final void ignore() {
    }
}
