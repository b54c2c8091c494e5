/*
 * Wraps a WebView in a composable and reports page events back to optional callbacks. Any callback
 * left out is replaced by a shared no-op lambda. Change flags for the seven parameters are packed
 * into dirty, and the whole body is skipped when none of them changed. Otherwise it obtains a
 * WebViewState for the url and remembers one chrome client and one page client. These forward
 * progress, titles, load errors and SSL errors, and keep navigation to http and https. It also
 * remembers a settings hook and hands everything to f_2.b. A restart lambda re-enters the function
 * with the resolved arguments.
 */
package app.ui.text;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import hc.a_2;
import hc.b_2;
import hc.f_2;
import com.google.accompanist.web.WebViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import nn.s_2;

public abstract class CustomWebViewKt {
    /**
     * Each set bit in defaults marks one parameter as omitted: 1 modifier, 2 url, 4 progress, 8
     * settings, 16 title, 32 error, 64 SSL. changed and dirty hold a 3-bit slot for each
     * parameter, starting at bit 1.
     */
    public static final void CustomWebView(Modifier modifier, final String url, Function1 onProgressChanged, Function1 onSettings, Function2 onTitleReceived, Function1 onError, Function2 onSslError, Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(url, "url");
        Composer restartComposer = composer.startRestartGroup(442040609);
        int defaultModifier = defaults & 1;
        // The modifier slot becomes 6 when defaulted. When the caller left that slot empty
        // (changed & 14 is 0), it becomes 4 if the composer reports a change and 2 if not.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The url slot works like the modifier slot, one slot higher: 48 when flagged by defaults,
        // otherwise 32 if changed and 16 if not.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(url) ? 32 : 16;
        }
        int defaultProgress = defaults & 4;
        // The callback slots below follow the same pattern. They use changedInstance, which
        // compares the callback objects themselves.
        if (defaultProgress != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onProgressChanged) ? 256 : 128;
        }
        int defaultSettings = defaults & 8;
        if (defaultSettings != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onSettings) ? 2048 : 1024;
        }
        int defaultTitle = defaults & 16;
        if (defaultTitle != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onTitleReceived) ? 16384 : 8192;
        }
        int defaultError = defaults & 32;
        if (defaultError != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onError) ? 131072 : 65536;
        }
        int defaultSslError = defaults & 64;
        if (defaultSslError != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= restartComposer.changedInstance(onSslError) ? 1048576 : 524288;
        }
        // The mask checks bit 0 and two bits of each slot against a value where only the low bit
        // of every slot is set. For the url slot, unchanged gives 16 & 80 = 16 and matches. A
        // changed url gives 32 & 80 = 0, so the body runs. A set bit 0 also prevents a skip.
        if ((dirty & 2995931) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaulted parameters are swapped for Modifier.Companion or the shared no-op lambdas,
            // so the code below never calls a callback the caller left out.
            Modifier resolvedModifier = defaultModifier != 0 ? Modifier.Companion : modifier;
            Function1 progressCallback = defaultProgress != 0 ? CustomWebViewProgressLambda.INSTANCE : onProgressChanged;
            Function1 settingsCallback = defaultSettings != 0 ? CustomWebViewSettingsLambda.INSTANCE : onSettings;
            Function2 titleCallback = defaultTitle != 0 ? CustomWebViewTitleLambda.INSTANCE : onTitleReceived;
            Function1 errorCallback = defaultError != 0 ? CustomWebViewErrorLambda.INSTANCE : onError;
            Function2 sslErrorCallback = defaultSslError != 0 ? CustomWebViewSslErrorLambda.INSTANCE : onSslError;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(442040609, dirty, -1, "com.evberia.messagechecker.ui.util.CustomWebView (CustomWebView.kt:33)");
            }
            // The shift and mask move the url slot (bits 4 to 6) into the first slot (bits 1 to
            // 3); a changed url, 32, arrives as 4.
            WebViewState state = f_2.d(url, null, restartComposer, (dirty >> 3) & 14, 2);
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedChromeClient = restartComposer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The chrome client is built only while this remembered slot is empty, so it keeps the
            // callbacks captured on the first composition at this position.
            if (rememberedChromeClient == companion.getEmpty()) {
                rememberedChromeClient = new a_2() {
                    @Override // hc.a_2
                    public void onProgressChanged(WebView view, int newProgress) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // Reports the raw progress value before letting the base class handle it.
                        progressCallback.invoke(Integer.valueOf(newProgress));
                        super.onProgressChanged(view, newProgress);
                    }

                    @Override // hc.a_2
                    public void onReceivedTitle(WebView view, String title) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // The title is reported together with the view's current URL, which may be
                        // null.
                        titleCallback.invoke(title, view.getUrl());
                    }
                };
                restartComposer.updateRememberedValue(rememberedChromeClient);
            }
            restartComposer.endReplaceableGroup();
            final a_2 chromeClient = (a_2) rememberedChromeClient;
            restartComposer.startReplaceableGroup(-492369756);
            Object rememberedClient = restartComposer.rememberedValue();
            // Also built only while empty, so it too keeps the error, SSL and progress callbacks
            // from its first composition.
            if (rememberedClient == companion.getEmpty()) {
                rememberedClient = new b_2() {
                    @Override // hc.b_2
                    public void onPageFinished(WebView view, String url) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        super.onPageFinished(view, url);
                        // The progress callback is given 100 after the base class handles page
                        // finish, and -1 on page start. Callers can therefore tell a fresh load
                        // from real progress.
                        progressCallback.invoke(100);
                    }

                    @Override // hc.b_2
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        super.onPageStarted(view, url, favicon);
                        progressCallback.invoke(-1);
                    }

                    @Override // hc.b_2
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        super.onReceivedError(view, request, error);
                        // The error is forwarded after the base class has seen it, and may be
                        // null.
                        errorCallback.invoke(error);
                    }

                    @Override // android.webkit.WebViewClient
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // The handler goes to the callback without calling super, so the callback
                        // alone decides what is done with the handler.
                        sslErrorCallback.invoke(handler, error);
                    }

                    // Only http(s) URLs are loaded in the WebView; other schemes are blocked.
                    @Override // android.webkit.WebViewClient
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // A missing request or URL returns false, which lets the WebView load it
                        // normally.
                        Uri requestUrl = request != null ? request.getUrl() : null;
                        if (requestUrl == null) {
                            return false;
                        }
                        String string = request.getUrl().toString();
                        Intrinsics.checkNotNullExpressionValue(string, "request.url.toString()");
                        try {
                            if (!s_2.D(string, "http://", false, 2, null) && !s_2.D(string, "https://", false, 2, null)) {
                                return true;
                            }
                        } catch (Exception e) {
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(view, request);
                    }
                };
                restartComposer.updateRememberedValue(rememberedClient);
            }
            restartComposer.endReplaceableGroup();
            b_2 client = (b_2) rememberedClient;
            restartComposer.startReplaceableGroup(1157296644);
            // Unlike the two clients, this hook is rebuilt whenever settingsCallback changes, so
            // the latest settings callback is always the one used.
            boolean settingsChanged = restartComposer.changed(settingsCallback);
            Object rememberedOnCreated = restartComposer.rememberedValue();
            if (settingsChanged || rememberedOnCreated == companion.getEmpty()) {
                final class ConfigureSettings extends Lambda implements Function1 {
                    public ConfigureSettings() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object value) {
                        onConfigure((WebView) value);
                        return Unit.INSTANCE;
                    }

                    public final void onConfigure(WebView webView) {
                        // Receives the created WebView and passes its WebSettings to the settings
                        // callback; a null view throws here.
                        Intrinsics.checkNotNullParameter(webView, "it");
                        settingsCallback.invoke(webView.getSettings());
                    }
                }
                rememberedOnCreated = new ConfigureSettings();
                restartComposer.updateRememberedValue(rememberedOnCreated);
            }
            restartComposer.endReplaceableGroup();
            // The modifier slot is shifted up into the second slot (4 becomes 32) to match the
            // modifier's position in the f_2.b call.
            f_2.b(state, resolvedModifier, false, null, (Function1) rememberedOnCreated, null, client, chromeClient, null, restartComposer, ((dirty << 3) & 112) | 14155776, 300);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved values are written back so the restart lambda below re-enters with
            // them. On the skip path, the original arguments are kept instead.
            modifier = resolvedModifier;
            onProgressChanged = progressCallback;
            onSettings = settingsCallback;
            onTitleReceived = titleCallback;
            onError = errorCallback;
            onSslError = sslErrorCallback;
        }
        // A null scope means no restart lambda is registered, so nothing can re-run this call on
        // its own.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier finalModifier = modifier;
            final Function1 finalOnProgressChanged = onProgressChanged;
            final Function1 finalOnSettings = onSettings;
            final Function2 finalOnTitleReceived = onTitleReceived;
            final Function1 finalOnError = onError;
            final Function2 finalOnSslError = onSslError;
            final class Recompose extends Lambda implements Function2 {
                public Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    invoke((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int ignored) {
                    // Re-enters with the same url and defaults, passing changed with bit 0 set
                    // through updateChangedFlags.
                    CustomWebViewKt.CustomWebView(finalModifier, url, finalOnProgressChanged, finalOnSettings, finalOnTitleReceived, finalOnError, finalOnSslError, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
