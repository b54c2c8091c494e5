/*
 * Draws a full-size, centred empty-state column with a 160 dp image from iconId, a 24 dp gap and
 * the textId string as centred body text in the theme's secondary colour. The caller's modifier is
 * the base of the layout chain, and the bottom padding lifts the content above the true centre.
 * The method follows Compose's restart-group protocol: it folds iconId, textId and modifier into
 * dirty flags, skips the body when none changed, and registers a lambda that calls it again with
 * the resolved modifier.
 */
package ui.content;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import o0.TextKt;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import p2.TextAlign;
import q2.Dp;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyViewKt {
    public static final void EmptyView(final int iconId, final int textId, Modifier modifier, Composer composer, final int changed, final int defaults) {
        int dirty;
        Modifier passedModifier;
        final Modifier restartModifier;
        Composer restartComposer = composer.startRestartGroup(-631640916);
        // Record which arguments are static, defaulted or changed since the last composition.
        int iconIdDefault = defaults & 1;
        if (iconIdDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(iconId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textIdDefault = defaults & 2;
        if (textIdDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(textId) ? 32 : 16;
        }
        // Bit 2 of defaults marks the modifier as omitted; the substitution to Modifier.Companion
        // happens only inside the body.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            passedModifier = modifier;
            // A defaulted modifier is stamped 384, which masks to 128 under 731, so it reads as
            // unchanged.
            dirty |= 384;
        } else {
            passedModifier = modifier;
            if ((changed & 896) == 0) {
                // The modifier is compared with equals only when the caller left its slot (bits 7
                // to 9) at zero, giving 256 for changed and 128 for unchanged.
                dirty |= restartComposer.changed(passedModifier) ? 256 : 128;
            }
        }
        // Skipping needs dirty & 731 to equal 2 + 16 + 128; for example an unchanged iconId and
        // textId with a changed modifier gives 18, so the body runs.
        if (((dirty & 731) != 146) || !restartComposer.getSkipping()) {
            Modifier resolvedModifier = passedModifier;
            if (modifierDefault != 0) {
                // An omitted modifier starts the chain from the empty Modifier, so fillMaxSize and
                // padding still apply.
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-631640916, dirty, -1, "com.example.messagechecker.ui.content.EmptyView (EmptyView.kt:22)");
            }
            Modifier fillModifier = SizeKt.fillMaxSize$default(resolvedModifier, 0.0f, 1, null);
            float horizontalPadding = 48;
            // Mask 2 defaults only top; start and end get 48 dp and bottom 80 dp, so the centred
            // content sits above the middle of the available height.
            Modifier paddedModifier = PaddingKt.padding$default(fillModifier, Dp.constructorImpl(horizontalPadding), 0.0f, Dp.constructorImpl(horizontalPadding), Dp.constructorImpl(80), 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 columnFactory = composeUiNodeCompanion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            // The node is built through the composer's applier, so composing outside a UI applier
            // fails here.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created on first composition; later passes reuse it and only update its
            // properties.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(columnUpdater, columnPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            columnContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier imageModifier = SizeKt.size(companion, Dp.constructorImpl(160));
            // iconId's own slot (dirty & 14) is forwarded so painterResource can skip its
            // comparison.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, restartComposer, dirty & 14), "", imageModifier, null, null, 0.0f, null, restartComposer, 440, 120);
            SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(24)), restartComposer, 6);
            // dirty shifted right by 3 moves textId's slot down to the first-parameter position
            // stringResource reads.
            String message = StringResources_androidKt.stringResource(textId, restartComposer, (dirty >> 3) & 14);
            TextStyle bodyStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBodyStyle();
            TextKt.Text(message, null, ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryColor(), 0L, null, null, null, 0L, null, TextAlign.boxImpl(TextAlign.Companion.getCenter()), 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 65018);
            // Closes the column content group, the node and both layout groups in reverse order of
            // opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda gets the resolved modifier, so a defaulted call keeps using the
            // empty Modifier on rerun.
            restartModifier = resolvedModifier;
        } else {
            restartComposer.skipToGroupEnd();
            // A skipped pass keeps the modifier as it was passed in.
            restartModifier = passedModifier;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RestartHandler extends Lambda implements Function2 {
                public RestartHandler() {
                    super(2);
                }

                @Override
                public Object invoke(Object innerComposer, Object force) {
                    invoke((Composer) innerComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int force) {
                    // The original flags are handed on with bit 0 set; that bit makes dirty & 731
                    // odd, so the rerun can't skip.
                    EmptyViewKt.EmptyView(iconId, textId, restartModifier, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartHandler());
        }
    }
}
