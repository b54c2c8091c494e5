/*
 * The default SSL error callback for CustomWebView: it casts both arguments, to SslErrorHandler
 * and SslError, and ignores them.
 */
package app.ui.text;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CustomWebViewSslErrorLambda extends Lambda implements Function2 {
    public static final CustomWebViewSslErrorLambda INSTANCE = new CustomWebViewSslErrorLambda();

    public CustomWebViewSslErrorLambda() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // Either cast throws ClassCastException on a wrong type; nulls pass through.
        onSslError((SslErrorHandler) first, (SslError) second);
        return Unit.INSTANCE;
    }

    public final void onSslError(SslErrorHandler sslErrorHandler, SslError sslError) {
    }
}
