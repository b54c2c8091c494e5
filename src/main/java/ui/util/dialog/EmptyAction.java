/*
 * A shared no-argument action whose D() does nothing; the dialog uses INSTANCE as its panel's
 * click handler.
 */
package ui.util.dialog;

import gk.y_2;

import uk.q_2;

public final class EmptyAction extends q_2 implements tk.a_2 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object D() {
        doNothing();
        return y_2.a;
    }

    public final void doNothing() {
    }
}
