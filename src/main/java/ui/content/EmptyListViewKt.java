/*
 * Draws a full-size, centred empty-state column with a 160 dp image from iconId, a 24 dp gap, then
 * a row holding the textId string followed by a space-padded info glyph. The glyph range gets the
 * theme's primary colour and the icon font, and is tagged with an "info" string annotation. A
 * remembered tap handler calls the click action only when the tap lands on an annotated range. The
 * method follows Compose's restart-group protocol: it folds its arguments into dirty flags, skips
 * the body when nothing relevant changed, and registers a lambda that calls it again with the same
 * arguments.
 */
package ui.content;

import com.evberia.messagechecker.R;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import p2.BaselineShift;
import p2.TextAlign;
import q2.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.IconFontKt;
import app.theme.ThemeKt;

import app.ui.text.LinkInfo;
import app.ui.text.TextMatcher;
import app.ui.text.TextViewKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyListViewKt {
    /**
     * Each argument owns a three-bit slot in changed and dirty (iconId bits 1 to 3, textId bits 4
     * to 6, clickAction bits 7 to 9), while bits 0, 1 and 2 of defaults mark which arguments the
     * caller left out.
     */
    public static final void EmptyListView(final int iconId, final int textId, Function0 clickAction, Composer composer, final int changed, final int defaults) {
        int dirty;
        final Function0 restartClickAction;
        Composer restartComposer = composer.startRestartGroup(-1687481935);
        // Record which arguments are static, defaulted or changed since the last composition.
        int iconIdDefault = defaults & 1;
        if (iconIdDefault != 0) {
            // A defaulted iconId is stamped 6, and 6 masked by 731 leaves 2, the same value an
            // unchanged argument gets, so it never blocks skipping.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The composer is asked only when the caller left the slot at zero, and the answer is
            // stored as 4 for changed or 2 for unchanged.
            dirty = changed | (restartComposer.changed(iconId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int textIdDefault = defaults & 2;
        if (textIdDefault != 0) {
            // Same scheme shifted three bits for textId: 48 for defaulted, 32 for changed, 16 for
            // unchanged.
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(textId) ? 32 : 16;
        }
        int clickActionDefault = defaults & 4;
        if (clickActionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // changedInstance compares the lambda by instance rather than by equals.
            dirty |= restartComposer.changedInstance(clickAction) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, every slot reading unchanged with bit 0 clear, so the body is
        // skipped only if each argument is unchanged or defaulted and the composer allows
        // skipping; a changed textId leaves 32 & 731 = 0 in its slot, giving 130, and the body
        // runs.
        if (((dirty & 731) != 146) || !restartComposer.getSkipping()) {
            // An omitted click action becomes the shared NoOp, so later code can invoke it without
            // a null check.
            Function0 resolvedClickAction = clickActionDefault != 0 ? NoOp.INSTANCE : clickAction;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1687481935, dirty, -1, "com.example.messagechecker.ui.content.EmptyListView (EmptyListView.kt:23)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize$default(companion, 0.0f, 1, null);
            float horizontalPadding = 48;
            // Mask 10 (bits 1 and 3) leaves top and bottom at their defaults, so only start and
            // end get 48 dp.
            Modifier paddedModifier = PaddingKt.padding$default(fillModifier, Dp.constructorImpl(horizontalPadding), 0.0f, Dp.constructorImpl(horizontalPadding), 0.0f, 10, null);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getCenter();
            restartComposer.startReplaceableGroup(-483455358);
            // Children are stacked around the vertical centre and each one is centred
            // horizontally.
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
            // A node is created on first composition; on later passes the existing node is reused
            // and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(columnUpdater, columnPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(columnUpdater, columnLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            // The key hash is pushed into the node only on insertion or when it differs from the
            // remembered one, avoiding redundant writes.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Materialises the padded modifier onto the column node before its children are
            // emitted.
            columnContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier imageModifier = SizeKt.size(companion, Dp.constructorImpl(160));
            // painterResource receives iconId's slot (dirty & 14) so it can skip its own
            // comparison.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconId, restartComposer, dirty & 14), "", imageModifier, null, null, 0.0f, null, restartComposer, 440, 120);
            SpacerKt.Spacer(SizeKt.height(companion, Dp.constructorImpl(24)), restartComposer, 6);
            Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // The row arranges from the start and centres its child vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0 rowFactory = composeUiNodeCompanion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(restartComposer);
            Updater.setImpl(rowUpdater, rowPolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(rowUpdater, rowLocalMap, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = composeUiNodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The info icon glyph is appended to the message and made clickable.
            String iconText = " " + StringResources_androidKt.stringResource(R.string.icon_info, restartComposer, 0) + " ";
            // Shifting dirty right by 3 moves textId's slot from bits 4 to 6 down to bits 1 to 3,
            // the first-parameter slot stringResource expects.
            String message = StringResources_androidKt.stringResource(textId, restartComposer, (dirty >> 3) & 14) + iconText;
            // first throws if findAll returns nothing; message ends with iconText, so the search
            // runs on text that contains it.
            LinkInfo linkInfo = (LinkInfo) CollectionsKt.first(TextMatcher.Companion.findAll(message, iconText));
            restartComposer.startReplaceableGroup(-166461426);
            // 16 is only the builder's starting capacity.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            builder.append(message);
            FontFamily iconFont = IconFontKt.getIconFont();
            long fontSize = TextUnitKt.getSp(16);
            long primaryColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getPrimaryColor();
            // A negative shift of -0.2 lowers the glyph below the text baseline so it sits level
            // with the surrounding words.
            float baselineShift = BaselineShift.constructorImpl(-0.2f);
            // The style covers only the matched glyph range, leaving the rest of the message in
            // the body style and secondary colour.
            builder.addStyle(e2.SpanStyle.create(primaryColor, fontSize, null, null, null, iconFont, null, 0L, BaselineShift.boxImpl(baselineShift), null, null, 0L, null, null, null, null, 65244, null), linkInfo.getStart(), linkInfo.getEnd());
            // The "info" annotation spans the same range as the style, and that range is what the
            // tap handler tests.
            builder.addStringAnnotation("info", linkInfo.getUrl(), linkInfo.getStart(), linkInfo.getEnd());
            final AnnotatedString annotatedString = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            int textAlign = TextAlign.Companion.getCenter();
            TextStyle bodyStyle = ((AppTypography) restartComposer.consume(ThemeKt.getLocalAppTypography())).getBodyStyle();
            long secondaryColor = ((AppColors) restartComposer.consume(ThemeKt.getLocalAppColors())).getSecondaryColor();
            androidx.compose.ui.text.style.TextAlign boxedTextAlign = TextAlign.boxImpl(textAlign);
            restartComposer.startReplaceableGroup(511388516);
            boolean annotatedStringChanged = restartComposer.changed(annotatedString);
            final Function0 onInfoClick = resolvedClickAction;
            // The handler captures both values, so it must be rebuilt whenever either one changes.
            boolean invalid = annotatedStringChanged | restartComposer.changed(onInfoClick);
            Object remembered = restartComposer.rememberedValue();
            // Builds a fresh handler on first composition or when an input changed; otherwise the
            // remembered instance is reused.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class InfoClickHandler extends Lambda implements Function1 {
                    public InfoClickHandler() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object offset) {
                        invoke(((Number) offset).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * offset is the character index under the tap; a zero-width query returns the
                     * annotations covering that index.
                     */
                    public final void invoke(int offset) {
                        // Only a tap on an annotated range fires the action.
                        if ((AnnotatedString.Range) CollectionsKt.firstOrNull(annotatedString.getStringAnnotations(offset, offset)) != null) {
                            onInfoClick.invoke();
                        }
                    }
                }
                remembered = new InfoClickHandler();
                restartComposer.updateRememberedValue(remembered);
            }
            restartComposer.endReplaceableGroup();
            Function1 onTextClick = (Function1) remembered;
            // A restart reuses the resolved action, so a defaulted click stays NoOp instead of
            // reverting to the raw argument.
            restartClickAction = onInfoClick;
            TextViewKt.ClickableText(annotatedString, null, secondaryColor, boxedTextAlign, 0, 0, null, bodyStyle, onTextClick, null, restartComposer, 0, 626);
            // Groups and nodes close in exact reverse order of opening (row content, row node, row
            // groups, column content, column node, column groups); Compose requires them to
            // balance.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            // When skipped, the original argument is kept for the restart lambda.
            restartClickAction = clickAction;
        }
        // A returned scope gets a lambda that reruns this composable when it is invalidated.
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
                    // The original flags are handed on with bit 0 set; that bit survives into
                    // dirty and makes dirty & 731 odd, so it can't equal 146 and the rerun doesn't
                    // skip.
                    EmptyListViewKt.EmptyListView(iconId, textId, restartClickAction, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RestartHandler());
        }
    }
}
