/*
 * Shared singleton zero-argument function that does nothing and returns Unit; showConfirmDialog
 * uses it as clickAction2 when i2 bit 32 marks that argument defaulted.
 */
package ui.util.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmNoOp extends Lambda implements Function0 {
    public static final ConfirmNoOp INSTANCE = new ConfirmNoOp();

    public ConfirmNoOp() {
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
