/*
 * The default title callback for CustomWebView: it casts the title and URL arguments to String and
 * ignores both.
 */
package app.ui.text;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomWebViewTitleLambda extends Lambda implements Function2 {
    public static final CustomWebViewTitleLambda INSTANCE = new CustomWebViewTitleLambda();

    public CustomWebViewTitleLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Both arguments may be null, since the caller forwards the view's URL unchecked.
        onTitle((String) first, (String) second);
        return Unit.INSTANCE;
    }

    public final void onTitle(String title, String url) {
    }
}
