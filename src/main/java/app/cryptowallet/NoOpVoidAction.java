/*
 * Zero-argument callback that does nothing and returns Unit; UrlScanContent uses INSTANCE as its
 * default click handler.
 */
package app.cryptowallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpVoidAction extends Lambda implements Function0 {
    public static final NoOpVoidAction INSTANCE = new NoOpVoidAction();

    public NoOpVoidAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOpVoid();
        return Unit.INSTANCE;
    }

    public final void noOpVoid() {
    }
}
