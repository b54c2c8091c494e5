/*
 * The default settings callback for CustomWebView: it casts its argument to WebSettings and leaves
 * the settings as they are.
 */
package app.ui.text;

import android.webkit.WebSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomWebViewSettingsLambda extends Lambda implements Function1 {
    public static final CustomWebViewSettingsLambda INSTANCE = new CustomWebViewSettingsLambda();

    public CustomWebViewSettingsLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // A non-WebSettings argument throws ClassCastException; null passes the cast and is
        // ignored.
        onSettings((WebSettings) value);
        return Unit.INSTANCE;
    }

    public final void onSettings(WebSettings webSettings) {
    }
}
