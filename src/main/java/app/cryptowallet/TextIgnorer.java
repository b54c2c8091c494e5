/*
 * Default uri-click callback for MessageHistoryHeader. It casts the argument to String, passes it
 * to o_2.i, and otherwise ignores it.
 */
package app.cryptowallet;

import gk.y_2;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class TextIgnorer extends q_2 implements l_2 {
    public static final TextIgnorer INSTANCE = new TextIgnorer();

    public TextIgnorer() {
        super(1);
    }

    @Override
    public Object S(Object text) {
        ignore((String) text);
        return y_2.a;
    }

    public final void ignore(String it) {
        o_2.i(it, "it");
    }
}
