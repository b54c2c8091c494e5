/*
 * Default message-selection callback: it receives the selected annotation string, runs o_2.i on it
 * and does nothing else, so clicking annotated message text has no effect.
 */
package ui.setting.util;

import gk.y_2;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class EmptyStringCallback extends q_2 implements l_2 {
    public static final EmptyStringCallback instance = new EmptyStringCallback();

    public EmptyStringCallback() {
        super(1);
    }

    @Override
    public Object S(Object o) {
        consume((String) o);
        return y_2.a;
    }

    public final void consume(String it) {
        o_2.i(it, "it");
    }
}
