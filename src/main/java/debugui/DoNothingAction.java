/*
 * Zero-argument callback with an empty body. DebugView uses its shared instance in place of onCopy
 * when that argument is defaulted.
 */
package debugui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoNothingAction extends Lambda implements Function0 {

    public static final DoNothingAction INSTANCE = new DoNothingAction();

    public DoNothingAction() {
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
