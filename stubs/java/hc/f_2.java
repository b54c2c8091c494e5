// Forwarding class for the R8-renamed name of com.google.accompanist.web.WebViewKt (decompiled code calls its statics).
package hc;

import android.content.Context;
import android.webkit.WebView;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.accompanist.web.AccompanistWebChromeClient;
import com.google.accompanist.web.AccompanistWebViewClient;
import com.google.accompanist.web.WebViewKt;
import com.google.accompanist.web.WebViewNavigator;
import com.google.accompanist.web.WebViewState;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** WebView(state, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, factory) */
    public static void b(WebViewState state, Modifier modifier, boolean captureBackPresses, WebViewNavigator navigator,
            Function1<? super WebView, Unit> onCreated, Function1<? super WebView, Unit> onDispose, AccompanistWebViewClient client,
            AccompanistWebChromeClient chromeClient, Function1<? super Context, ? extends WebView> factory, Composer composer, int changed, int defaults) {
        WebViewKt.WebView(state, modifier, captureBackPresses, navigator, onCreated, onDispose, client, chromeClient, factory, composer, changed, defaults);
    }

    /** rememberWebViewState(url, additionalHttpHeaders) */
    public static WebViewState d(String url, Map<String, String> additionalHttpHeaders, Composer composer, int changed, int defaults) {
        return WebViewKt.rememberWebViewState(url, additionalHttpHeaders, composer, changed, defaults);
    }
}
