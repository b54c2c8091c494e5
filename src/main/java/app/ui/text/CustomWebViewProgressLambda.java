/*
 * The default progress callback for CustomWebView: it unboxes its argument to int and ignores the
 * value.
 */
package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomWebViewProgressLambda extends Lambda implements Function1 {
    public static final CustomWebViewProgressLambda INSTANCE = new CustomWebViewProgressLambda();

    public CustomWebViewProgressLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A null argument throws NullPointerException on unboxing, because the cast itself lets
        // null through.
        onProgress(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void onProgress(int progress) {
    }
}
