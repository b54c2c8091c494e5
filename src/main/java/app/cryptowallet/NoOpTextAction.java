/*
 * One-argument callback that ignores its string and returns Unit; DetailUrlScanItem uses INSTANCE
 * when no text action is passed.
 */
package app.cryptowallet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpTextAction extends Lambda implements Function1 {
    public static final NoOpTextAction INSTANCE = new NoOpTextAction();

    public NoOpTextAction() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        ignoreText((String) value);
        return Unit.INSTANCE;
    }

    public final void ignoreText(String text) {
        // A null argument still throws here, even though the text is never used.
        Intrinsics.checkNotNullParameter(text, "it");
    }
}
