/*
 * The default error callback CustomWebView substitutes when the caller passes none. It casts its
 * argument to WebResourceError, ignores it and returns Unit.
 */
package app.ui.text;

import android.webkit.WebResourceError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomWebViewErrorLambda extends Lambda implements Function1 {
    public static final CustomWebViewErrorLambda INSTANCE = new CustomWebViewErrorLambda();

    public CustomWebViewErrorLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-WebResourceError argument throws ClassCastException here; null passes the cast and
        // is ignored.
        onError((WebResourceError) value);
        return Unit.INSTANCE;
    }

    public final void onError(WebResourceError webResourceError) {
    }
}
