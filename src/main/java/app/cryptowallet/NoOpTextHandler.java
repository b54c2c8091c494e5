/*
 * One-argument callback that discards its string and returns Unit; UrlScanContent uses INSTANCE
 * when its text action is defaulted.
 */
package app.cryptowallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpTextHandler extends Lambda implements Function1 {
    public static final NoOpTextHandler INSTANCE = new NoOpTextHandler();

    public NoOpTextHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ignoreLabel((String) value);
        return Unit.INSTANCE;
    }

    public final void ignoreLabel(String label) {
        // Passing null throws from this check rather than being silently ignored.
        Intrinsics.checkNotNullParameter(label, "it");
    }
}
