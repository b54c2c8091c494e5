/*
 * Builds the detail view for one URL scan result with Compose. DetailUrlScanItem opens a column
 * holding UrlScanContent and a trailing Spacer. UrlScanContent lays out an image, title, URL, risk
 * text, source text, share hint and share button, all drawn from the state that urlLevelInfo
 * derives from the verdict UrlRiskMapper gives. Both composables fold the caller's changed and
 * defaults masks into a dirty mask, skip their body when every argument is unchanged, and swap in
 * no-op callbacks for defaulted ones. Each then registers a restart lambda that calls it again
 * with the same arguments. Tapping the URL runs onClick, and the share button hands the result's
 * source text, or "" when it is null, to onTextAction.
 */
package app.cryptowallet;

import a0.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import d0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import p2.TextAlign;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import app.ui.text.ButtonKt;
import app.ui.text.TextViewKt;

import app.urlscan.ScanVerdict;
import app.urlscan.UrlRiskMapper;

import bc.a_2;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.response.UrlScanResult;

import dc.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.w1_2;

import q2.g_2;

public abstract class UrlScanView {

    /**
     * composer must be the active Composer. In defaults, bit 1 marks urlScanResult, bit 2
     * onTextAction and bit 4 onClick as left out by the caller.
     */
    public static final void DetailUrlScanItem(
            final UrlScanResult urlScanResult,
            Function1 onTextAction,
            Function0 onClick,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        Function1 textAction;
        // A null result throws before the restart group opens, so no group is left unbalanced.
        Intrinsics.checkNotNullParameter(urlScanResult, "urlScanResult");
        Composer restartComposer = composer.startRestartGroup(-1347723493);
        // Each parameter owns three bits: urlScanResult bits 1-3 (mask 14), onTextAction bits 4-6
        // (112), onClick bits 7-9 (896); 2/16/128 mean unchanged, 4/32/256 changed, 6/48/384
        // defaulted.
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left this slot at zero, comparing the
            // argument with the value stored on the previous pass.
            dirty |= restartComposer.changed(urlScanResult) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            textAction = onTextAction;
        } else if ((changed & 112) == 0) {
            textAction = onTextAction;
            dirty |= restartComposer.changedInstance(textAction) ? 32 : 16;
        } else {
            textAction = onTextAction;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 731 keeps bit 0, each parameter's low bit (2, 16, 128) and its top bit (8, 64, 512). For
        // example, all unchanged gives 2|16|128 = 146 and the body is skipped. A changed result
        // contributes 4 instead, so the masked value is 144 and the body runs.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Parameters flagged in the defaults mask fall back to no-op callbacks.
            if ((defaults & 2) != 0) {
                textAction = NoOpTextAction.INSTANCE;
            }
            if ((defaults & 4) != 0) {
                onClick = NoOpAction.INSTANCE;
            }
            // Tracing is only paid for while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1347723493, dirty, -1, "com.evberia.messagechecker.ui.detail.item.DetailUrlScanView (UrlScanView.kt:41)");
            }
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // This group, the node group and the inner group opened below must close in reverse
            // order at the end of the else branch, or the composer's group structure breaks.
            restartComposer.startReplaceableGroup(-483455358);
            // Children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 nodeFactory = nodeCompanion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created on the first composition; later passes reuse the existing node in
            // this slot.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one. If the remembered value is 7 and the current one is 7, nothing is applied.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            final Function1 contentTextAction = textAction;
            final Function0 contentClick = onClick;
            // Only the three parameter slots are forwarded, which drops bit 0. Defaults is 0
            // because the no-op substitutes are already in place.
            UrlScanContent(urlScanResult, contentTextAction, contentClick, restartComposer, (dirty & 14) | (dirty & 112) | (dirty & 896), 0);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(60)), restartComposer, 6);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // These are the resolved callbacks, already replaced by no-ops when defaulted, so a
        // restart re-renders with the same values.
        final Function1 scopeTextAction = textAction;
        final Function0 scopeClick = onClick;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // When endRestartGroup returns null, no restart lambda is registered.
        if (scope != null) {
            final class UpdateDetailUrlScanItem extends Lambda implements Function2 {
                public UpdateDetailUrlScanItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int force) {
                    // Sets bit 0 of the original changed mask before updateChangedFlags and reuses
                    // the original defaults, so defaulted callbacks are again replaced.
                    UrlScanView.DetailUrlScanItem(urlScanResult, scopeTextAction, scopeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new UpdateDetailUrlScanItem());
        }
    }

    /**
     * Uses the same three-bit slots and defaults bits as DetailUrlScanItem. Emits its children
     * straight into the caller's layout without opening a node of its own.
     */
    public static final void UrlScanContent(
            final UrlScanResult urlScanResult,
            Function1 onTextAction,
            Function0 onClick,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        Function1 textAction;
        int dirty;
        Function0 clickAction;
        Intrinsics.checkNotNullParameter(urlScanResult, "urlScanResult");
        Composer restartComposer = composer.startRestartGroup(2141054060);
        int flags = changed;
        if ((defaults & 1) != 0) {
            flags |= 6;
        } else if ((changed & 14) == 0) {
            flags |= restartComposer.changed(urlScanResult) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
            textAction = onTextAction;
        } else if ((changed & 112) == 0) {
            textAction = onTextAction;
            flags |= restartComposer.changedInstance(textAction) ? 32 : 16;
        } else {
            textAction = onTextAction;
        }
        // dirty starts as a copy of flags, and only dirty receives onClick's bits.
        if ((defaults & 4) != 0) {
            flags |= 384;
            dirty = flags;
            clickAction = onClick;
        } else {
            dirty = flags;
            clickAction = onClick;
            if ((changed & 896) == 0) {
                dirty |= restartComposer.changedInstance(clickAction) ? 256 : 128;
            }
        }
        // This is the same skip test as in DetailUrlScanItem, for example 146 when all three
        // arguments are unchanged.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // These fallbacks are distinct classes from the ones DetailUrlScanItem uses, but they
            // likewise ignore their input.
            if ((defaults & 2) != 0) {
                textAction = NoOpTextHandler.INSTANCE;
            }
            if ((defaults & 4) != 0) {
                clickAction = NoOpVoidAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2141054060, dirty, -1, "com.evberia.messagechecker.ui.detail.item.UrlScanView (UrlScanView.kt:60)");
            }
            // Only urlScanResult's change bits are passed on, since that is the only argument
            // urlLevelInfo receives.
            UrlScanViewState viewState = urlLevelInfo(urlScanResult, restartComposer, dirty & 14);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier imageModifier = SizeKt.m(modifierCompanion, g_2.p(180), g_2.p(160));
            // The image resource comes from the verdict branch chosen in urlLevelInfo, and the
            // content description is an empty string.
            ImageKt.Image(a_2.d(viewState.getUrlImageRes(), null, null, null, false, 0, 0, restartComposer, 0, 126), "", imageModifier, null, null, 0.0f, null, restartComposer, h_2.P | 432, 120);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(8)), restartComposer, 6);
            String title = viewState.getTitle();
            TextStyle titleStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getTitle();
            // The title takes the theme's title style and title colour.
            w1_2.b(title, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getTitleText(), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.Companion.a()), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(4)), restartComposer, 6);
            final Function0 rememberedClickAction = clickAction;
            // The click wrapper is remembered in its own group. It is rebuilt only when the click
            // callback changed or the slot is still empty, so later passes get the same instance.
            restartComposer.startReplaceableGroup(1157296644);
            boolean clickChanged = restartComposer.changed(rememberedClickAction);
            Object onUrlClick = restartComposer.rememberedValue();
            if (clickChanged || onUrlClick == Composer.Companion.getEmpty()) {
                final class OnClick extends Lambda implements Function0 {
                    public OnClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeClick();
                        return Unit.INSTANCE;
                    }

                    public final void invokeClick() {
                        // This calls the callback captured when the wrapper was built; a newer
                        // callback replaces the wrapper through the changed check above.
                        rememberedClickAction.invoke();
                    }
                }
                onUrlClick = new OnClick();
                restartComposer.updateRememberedValue(onUrlClick);
            }
            restartComposer.endReplaceableGroup();
            Modifier urlModifier = ClickableKt.e(modifierCompanion, false, null, null, (Function0) onUrlClick, 7, null);
            String url = viewState.getUrl();
            TextStyle urlStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getLink();
            // The URL colour is the risk colour chosen by urlLevelInfo: malicious, safe,
            // suspicious, or the fallback.
            long color = UrlScanViewStates.colorOf(viewState);
            int urlAlign = TextAlign.Companion.a();
            w1_2.b(url, urlModifier, color, 0L, null, null, null, 0L, null, TextAlign.g(urlAlign), 0L, 0, false, 0, 0, null, urlStyle, restartComposer, 0, 0, 65016);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(60)), restartComposer, 6);
            String urlRiskDescription = viewState.getUrlRiskDescription();
            int riskAlign = TextAlign.Companion.f();
            TextStyle riskStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
            w1_2.b(urlRiskDescription, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getBodyText(), 0L, null, null, null, 0L, null, TextAlign.g(riskAlign), 0L, 0, false, 0, 0, null, riskStyle, restartComposer, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(24)), restartComposer, 6);
            String resultProvidedDescription = viewState.getResultProvidedDescription();
            int providedAlign = TextAlign.Companion.f();
            TextStyle providedStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
            // The source description goes through LinkifyText rather than plain text, using the
            // body style and body colour.
            TextViewKt.LinkifyText(resultProvidedDescription, null, 0L, null, false, null, 0L, 0L, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getBodyText(), TextAlign.g(providedAlign), 0, 0, null, providedStyle, null, true, null, null, restartComposer, 0, 1572864, 440830);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(32)), restartComposer, 6);
            String shareDescription = StringResources_androidKt.stringResource(R.string.url_detail_share_description, restartComposer, 0);
            int shareAlign = TextAlign.Companion.f();
            TextStyle shareStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBody();
            // The share hint uses the theme's hint colour, which sets it apart from the body text
            // above.
            w1_2.b(shareDescription, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getHintText(), 0L, null, null, null, 0L, null, TextAlign.g(shareAlign), 0L, 0, false, 0, 0, null, shareStyle, restartComposer, 0, 0, 65018);
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, g_2.p(32)), restartComposer, 6);
            Modifier buttonModifier = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            String shareText = StringResources_androidKt.stringResource(R.string.share, restartComposer, 0);
            restartComposer.startReplaceableGroup(511388516);
            final Function1 shareAction = textAction;
            // The non-short-circuit | makes both changed calls run on every pass, so the same
            // slots are read each time. The share lambda is rebuilt when either the callback or
            // the result changes.
            boolean shareChanged = restartComposer.changed(shareAction) | restartComposer.changed(urlScanResult);
            Object onShare = restartComposer.rememberedValue();
            if (shareChanged || onShare == Composer.Companion.getEmpty()) {
                final class CopySource extends Lambda implements Function0 {
                    public CopySource() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeCopy();
                        return Unit.INSTANCE;
                    }

                    public final void invokeCopy() {
                        String source = urlScanResult.getSource();
                        // A null source is sent as an empty string, so the text action never
                        // receives null.
                        shareAction.invoke(source == null ? "" : source);
                    }
                }
                onShare = new CopySource();
                restartComposer.updateRememberedValue(onShare);
            }
            restartComposer.endReplaceableGroup();
            // The method reference wraps the remembered lambda, so a click runs CopySource.invoke.
            ButtonKt.PrimaryStandardButton(buttonModifier, shareText, false, ((Function0) onShare)::invoke, restartComposer, 6, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // These are the same references as before. Reassigning them lets the restart lambda
            // capture the resolved callbacks.
            textAction = shareAction;
            clickAction = rememberedClickAction;
        }
        final Function1 scopeTextAction = textAction;
        final Function0 scopeClick = clickAction;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class UpdateUrlScanContent extends Lambda implements Function2 {
                public UpdateUrlScanContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(Composer composer, int force) {
                    // Restarts with the captured callbacks and the original defaults mask, setting
                    // bit 0 of changed as DetailUrlScanItem does.
                    UrlScanView.UrlScanContent(urlScanResult, scopeTextAction, scopeClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new UpdateUrlScanContent());
        }
    }

    /**
     * Maps the scan's verdict to the image, title, colour and descriptions for the view. Called
     * inside a composition, because every string is read through stringResource and every colour
     * through the theme.
     */
    public static final UrlScanViewState urlLevelInfo(UrlScanResult urlScanResult, Composer composer, int changed) {
        int imageRes;
        String title;
        String riskDescription;
        composer.startReplaceableGroup(-130397751);
        if (ComposerKt.isTraceInProgress()) {
            // changed is used only for this trace call and never for skipping.
            ComposerKt.traceEventStart(-130397751, changed, -1, "com.evberia.messagechecker.ui.detail.item.getUrlScanViewByUrlLevel (UrlScanView.kt:119)");
        }
        String sourceDescription = StringResources_androidKt.stringResource(R.string.url_detail_source, composer, 0);
        // This colour survives only when the verdict matches none of the three known cases.
        long color = h1.n1_2.b.e();
        ScanVerdict riskLevel = UrlRiskMapper.toRiskLevel(urlScanResult);
        if (Intrinsics.areEqual(riskLevel, ScanVerdict.Malicious.INSTANCE)) {
            // Each verdict has its own group key, so a verdict that changes between passes swaps
            // the group's contents instead of reusing slots laid out for another branch.
            composer.startReplaceableGroup(-1972646404);
            riskDescription = StringResources_androidKt.stringResource(R.string.url_detail_malicious_word, composer, 0);
            title = StringResources_androidKt.stringResource(R.string.conversation_maicious_url, composer, 0);
            color = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getMalicious();
            imageRes = R.drawable.img_malicious;
            composer.endReplaceableGroup();
        } else {
            if (Intrinsics.areEqual(riskLevel, ScanVerdict.Safe.INSTANCE)) {
                composer.startReplaceableGroup(-1972646106);
                riskDescription = StringResources_androidKt.stringResource(R.string.url_detail_safe_word, composer, 0);
                // For a safe result, the title is the verdict's own label rather than a string
                // resource.
                title = riskLevel.getLabel();
                color = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSafe();
                imageRes = R.drawable.img_safe;
                composer.endReplaceableGroup();
            } else if (Intrinsics.areEqual(riskLevel, ScanVerdict.Suspicious.INSTANCE)) {
                composer.startReplaceableGroup(-1972645858);
                riskDescription = StringResources_androidKt.stringResource(R.string.url_detail_suspicoius_word, composer, 0);
                title = StringResources_androidKt.stringResource(R.string.conversation_suspicious_url, composer, 0);
                color = ((AppColors) composer.consume(ThemeKt.getLocalAppColors())).getSuspicious();
                imageRes = R.drawable.img_suspicious;
                composer.endReplaceableGroup();
            } else {
                // The empty group keeps this branch's group structure parallel to the others.
                composer.startReplaceableGroup(-1972645578);
                composer.endReplaceableGroup();
                // Unknown verdicts get the suspicious image, fixed English title and description
                // text, and the fallback colour.
                imageRes = R.drawable.img_suspicious;
                title = "Malicious URL";
                riskDescription = "This URL contains risk information and may reveal your personal information, please do not click.";
            }
        }
        // The source description read at the top goes in as the last field, and the URL is copied
        // from the result unchanged.
        UrlScanViewState urlScanViewState = UrlScanViewStates.urlScanViewState(imageRes, title, urlScanResult.getUrl(), color, riskDescription, sourceDescription);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened on entry, after the trace ends, so every branch leaves the
        // composer balanced.
        composer.endReplaceableGroup();
        return urlScanViewState;
    }
}
