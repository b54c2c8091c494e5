/*
 * Shared singleton zero-argument function that does nothing and returns Unit; showConfirmDialog
 * gives it to the backdrop modifier as its handler.
 */
package ui.util.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickNoOp extends Lambda implements Function0 {
    public static final ClickNoOp INSTANCE = new ClickNoOp();

    public ClickNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        onInvoke();
        return Unit.INSTANCE;
    }

    public final void onInvoke() {
    }
}
