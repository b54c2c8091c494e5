/*
 * Shared singleton zero-argument function that does nothing and returns Unit; showConfirmDialog
 * uses it as the primary clickAction when i2 bit 8 marks it defaulted.
 */
package ui.util.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissNoOp extends Lambda implements Function0 {
    public static final DismissNoOp INSTANCE = new DismissNoOp();

    public DismissNoOp() {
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
