/*
 * Zero-argument callback with an empty body. DebugView uses its shared instance in place of
 * onClear when that argument is defaulted, keeping the Clear button callable.
 */
package debugui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingCallback extends Lambda implements Function0 {

    public static final DoNothingCallback INSTANCE = new DoNothingCallback();

    public DoNothingCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
    }
}
