/*
 * Builds the debug settings screen and a debug message view in the Compose runtime's lowered form,
 * with explicit groups, change masks and restart lambdas. DebugScreen reads the AI summary flow
 * and the local Context, and wraps each view model action in a callback. It packs those callbacks
 * into eight SettingData rows and lays out a column: a back toolbar above DebugListView, which
 * adds one lazy item per row. DebugNotificationScreen observes the debug message and the loading
 * state and hands them to DebugView, together with copy and clear references bound to the view
 * model. DebugView stacks a scrolling clickable text, a Copy/Clear button row and an optional
 * snackbar in one box. Each composable registers a restart lambda that calls it again with the
 * same arguments when its scope is invalidated.
 */
package debugui;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.setting.DebugViewModel;

import app.ui.text.ButtonKt;
import app.ui.text.ToolbarKt;

import e0.w_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.p1_2;
import m0.w1_2;

import q0.j2_2;
import q0.l3_2;

import app.theme.AppColors;
import app.theme.AppTheme;
import app.theme.ThemeKt;

public abstract class DebugScreens {
    /**
     * Emits a LazyColumn with the value 24 as content padding via e_2.a and 20 as vertical spacing
     * via d0.c_2.a.o. It adds one item per element of items; each element is cast to SettingData
     * while iterating, so items must hold only SettingData.
     */
    public static final void DebugListView(final List items, Composer composer, final int i) {
        // Opens the restart group closed by endRestartGroup below. Every path must reach that
        // call, or the composer's group stack would be left unbalanced.
        Composer startRestartGroup = composer.startRestartGroup(1730935199);
        // Tracing runs only while a trace is active, and it uses the same key as the group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1730935199, i, -1, "com.evberia.messagechecker.ui.setting.DebugListView (DebugScreen.kt:119)");
        }
        Modifier listModifier = androidx.compose.foundation.layout.f_2.h(Modifier.Companion, 0.0f, 1, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical itemSpacing = d0.c_2.a.o(q2.g_2.p(20));

        // Content of a single list row
        final class SettingItemContent extends Lambda implements Function3 {
            /**
             * The row this item renders, fixed when the item lambda is built.
             */
            public final SettingData item;

            public SettingItemContent(SettingData item) {
                super(3);
                this.item = item;
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                run((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void run(LazyItemScope lazyItemScope, Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The item body is skipped only when the mask reports unchanged inputs and the
                // composer allows skipping; otherwise it renders SettingItem for its captured row.
                if ((i2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-523083479, i2, -1, "com.evberia.messagechecker.ui.setting.DebugListView.<anonymous>.<anonymous> (DebugScreen.kt:126)");
                }
                // The final 1 is the defaults mask flagging the first argument as not supplied, so
                // the null there is not used as a value.
                SettingRootScreenKt.SettingItem(null, item, composer2, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        // Adds one item per entry of the list
        final class ListContent extends Lambda implements Function1 {
            public ListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                run((LazyListScope) o);
                return Unit.INSTANCE;
            }

            /**
             * Runs inside the LazyColumn builder, so rows are registered here but composed lazily
             * as they become visible.
             */
            public final void run(LazyListScope lazyListScope) {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                for (SettingData settingData : (List<SettingData>) items) {
                    // Every row gets its own composable lambda under the shared key -523083479.
                    // Mask 3 flags the two null arguments of w_2.d as defaulted.
                    w_2.d(lazyListScope, null, null, ComposableLambdaKt.composableLambdaInstance(-523083479, true, new SettingItemContent(settingData)), 3, null);
                }
            }
        }
        // The defaults mask 234 is 0b11101010, which flags arguments 1, 3, 5, 6 and 7 (the null
        // and false placeholders) as defaulted. The list modifier, the padding, the spacing and
        // the content lambda are the arguments actually supplied.
        LazyDslKt.LazyColumn(listModifier, null, androidx.compose.foundation.layout.e_2.a(q2.g_2.p(24)), false, itemSpacing, null, null, false, new ListContent(), startRestartGroup, 24966, 234);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means nothing read in this group can invalidate it, so no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartListView extends Lambda implements Function2 {
            public RestartListView() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                run((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void run(Composer composer2, int i2) {
                // OR-ing 1 into the original mask sets the force bit, so the restarted call
                // recomposes instead of skipping on stale flags. The call goes through the static
                // bridge with the same items list.
                DebugScreens.access$DebugListView(items, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        endRestartGroup.updateScope(new RestartListView());
    }

    /**
     * Requires a non-null view model and recomposes whenever the observed debug message changes.
     */
    public static final void DebugNotificationScreen(final DebugViewModel debugViewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(debugViewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(-1814923554);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1814923554, i, -1, "com.evberia.messagechecker.ui.setting.DebugNotificationScreen (DebugScreen.kt:134)");
        }
        // Until the LiveData holds a value the state yields "No Message", then the latest posted
        // string. A posted null fails the non-null check on the next line.
        Object value = LiveDataAdapterKt.observeAsState(debugViewModel.getDebugMessage(), "No Message", startRestartGroup, 56).getValue();
        Intrinsics.checkNotNullExpressionValue(value, "viewModel.debugMessage.o\u2026State(\"No Message\").value");
        // Bound reference to copyText on the given view model, which is kept as the receiver.
        final class CopyTextReference extends FunctionReferenceImpl implements Function0 {
            public CopyTextReference(Object receiver) {
                super(0, receiver, DebugViewModel.class, "copyText", "copyText()V", 0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                ((DebugViewModel) this.receiver).copyText();
            }
        }
        // Bound reference to onClear on the same view model.
        final class ClearReference extends FunctionReferenceImpl implements Function0 {
            public ClearReference(Object receiver) {
                super(0, receiver, DebugViewModel.class, "onClear", "onClear()V", 0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                ((DebugViewModel) this.receiver).onClear();
            }
        }
        // The loading value is unboxed into the showSnackbar flag, so it must be non-null at this
        // point. The trailing 0, 0 pass no change or default bits, so DebugView compares every
        // argument itself.
        DebugView((String) value, new CopyTextReference(debugViewModel), new ClearReference(debugViewModel), (Boolean) debugViewModel.getLoadingState().getValue(), startRestartGroup, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartNotificationScreen extends Lambda implements Function2 {
            public RestartNotificationScreen() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                run((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void run(Composer composer2, int i2) {
                // The same view model is captured and passed again, with the force bit set on the
                // original mask.
                DebugScreens.DebugNotificationScreen(debugViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        endRestartGroup.updateScope(new RestartNotificationScreen());
    }

    /**
     * Requires a non-null view model. The rows are rebuilt on every composition, so the AI summary
     * label follows the collected flow.
     */
    public static final void DebugScreen(final DebugViewModel debugViewModel, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(debugViewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(-1223407095);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1223407095, i, -1, "com.evberia.messagechecker.ui.setting.DebugScreen (DebugScreen.kt:42)");
        }
        // The collected state starts as "" and then holds the latest flow value.
        // CopyAiSummaryIdAction reads it when clicked, while the row label reads it during
        // composition.
        final State collectAsState = SnapshotStateKt.collectAsState(debugViewModel.getAiSummaryFlow(), "", null, startRestartGroup, 56, 2);
        // The composition's Context is captured by the two mock-data actions.
        final Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Each action below forwards to exactly one view model call. All of them are new instances
        // on every composition of this screen.
        final class CopyFcmTokenAction extends Lambda implements Function0 {
            public CopyFcmTokenAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.copyFcmToken();
            }
        }
        final class FetchAiSummaryIdAction extends Lambda implements Function0 {
            public FetchAiSummaryIdAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.fetchAiSummaryId();
            }
        }
        final class CopyAiSummaryIdAction extends Lambda implements Function0 {
            public CopyAiSummaryIdAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                // Reads the state at click time, so the ID copied is the latest collected value
                // even if the label has not yet recomposed.
                debugViewModel.copyAiSummaryId((String) collectAsState.getValue());
            }
        }
        final class QueryAiSummaryAction extends Lambda implements Function0 {
            public QueryAiSummaryAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.queryAiSummary();
            }
        }
        final class MockDataAction extends Lambda implements Function0 {
            public MockDataAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.mockData(context);
            }
        }
        final class MockUsersDataAction extends Lambda implements Function0 {
            public MockUsersDataAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.mockUsersData(context);
            }
        }
        final class ClearAuthTokenAction extends Lambda implements Function0 {
            public ClearAuthTokenAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.clearAuthToken();
            }
        }
        final class ResetRatingDialogAction extends Lambda implements Function0 {
            public ResetRatingDialogAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.resetRatingDialog();
            }
        }
        // Eight rows, each pairing a label with an icon string resource and an action. In every
        // SettingData call the mask 4 flags the third argument as defaulted. Before the flow
        // emits, the second label is "Get AI Summary ID: " followed by the empty string. Both mock
        // labels append the application_username string.
        final List listOf = CollectionsKt.listOf(new SettingData[]{new SettingData("Copy FCM token", StringResources_androidKt.stringResource(R.string.icon_copy, startRestartGroup, 0), null, new CopyFcmTokenAction(), 4, null), new SettingData("Get AI Summary ID: " + collectAsState.getValue(), StringResources_androidKt.stringResource(R.string.icon_report, startRestartGroup, 0), null, new FetchAiSummaryIdAction(), 4, null), new SettingData("Copy AI Summary ID", StringResources_androidKt.stringResource(R.string.icon_copy, startRestartGroup, 0), null, new CopyAiSummaryIdAction(), 4, null), new SettingData("Query AI Summary", StringResources_androidKt.stringResource(R.string.icon_notification, startRestartGroup, 0), null, new QueryAiSummaryAction(), 4, null), new SettingData("Mock Data to " + StringResources_androidKt.stringResource(R.string.application_username, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.icon_edit, startRestartGroup, 0), null, new MockDataAction(), 4, null), new SettingData("Mock Users Data to " + StringResources_androidKt.stringResource(R.string.application_username, startRestartGroup, 0), StringResources_androidKt.stringResource(R.string.icon_edit, startRestartGroup, 0), null, new MockUsersDataAction(), 4, null), new SettingData("Clear Auth Token", StringResources_androidKt.stringResource(R.string.icon_delete, startRestartGroup, 0), null, new ClearAuthTokenAction(), 4, null), new SettingData("Reset Rating Dialog", StringResources_androidKt.stringResource(R.string.icon_star_liner, startRestartGroup, 0), null, new ResetRatingDialogAction(), 4, null)});
        // Fills via f_2.f and paints the theme's background color from LocalAppColors. Mask 2
        // leaves c_2.d's third argument to its default.
        Modifier background$default = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(Modifier.Companion, 0.0f, 1, null), ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        // Column layout expanded inline. The three replaceable groups opened here and at the next
        // two group calls are closed in reverse order after the content.
        startRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(d0.c_2.a.h(), c1.b_2.a.k(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0 constructor = companion2.getConstructor();
        Function3 materializerOf = LayoutKt.materializerOf(background$default);
        // Fails fast if the composer is not driving a UI node applier, since a layout node could
        // not be created otherwise.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        // A node is created on first insertion and reused on recomposition.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = l3_2.a(startRestartGroup);
        // The measure policy and composition locals are set on the node on every pass.
        l3_2.b(updater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
        l3_2.b(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        // The composite key hash is only re-applied when inserting or when it differs from the
        // remembered value.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
            updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
        }
        // Applies the background modifier to the column node before its children are emitted.
        materializerOf.invoke(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        final class BackAction extends Lambda implements Function0 {
            public BackAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                debugViewModel.onBack();
            }
        }
        // Title "Debug" with a back action calling onBack. Mask 494 is 0b111101110, flagging
        // arguments 1-3 and 5-8 as defaulted; only the title and BackAction are supplied.
        ToolbarKt.BackTitleTopBar("Debug", null, null, null, new BackAction(), null, null, null, null, startRestartGroup, 6, 494);
        // Emitted after the toolbar, so the column places the list below it.
        DebugListView(listOf, startRestartGroup, 0);
        // Closes, in order, the content group, the column node, the node-setup group and the
        // column group.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class RestartDebugScreen extends Lambda implements Function2 {
            public RestartDebugScreen() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                run((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void run(Composer composer2, int i2) {
                DebugScreens.DebugScreen(debugViewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        endRestartGroup.updateScope(new RestartDebugScreen());
    }

    /**
     * Draws the text with Copy and Clear buttons and an optional snackbar. The change mask gives
     * each argument 3 bits: text 0xe, onCopy 0x70, onClear 0x380, showSnackbar 0x1c00. Within a
     * slot, 2 means unchanged and 4 changed. Bits 1, 2 and 4 of defaultFlags mark text, onCopy,
     * onClear and showSnackbar as defaulted.
     */
    public static final void DebugView(final String text, Function0 onCopy, Function0 onClear, final boolean showSnackbar, Composer composer, final int changedFlags, final int defaultFlags) {
        int dirty = changedFlags;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer startRestartGroup = composer.startRestartGroup(1999254404);
        // A defaulted text gets both slot bits (6), counting it as static.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 0xe) == 0) {
            // Compares only when the caller gave no bits for this slot, e.g. a changed text yields
            // 4 and an unchanged one 2.
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changedFlags;
        }
        int copyDefault = defaultFlags & 2;
        Function0 copyAction;
        // A defaulted onCopy sets 0x30; the real fallback is chosen only if the body runs.
        if (copyDefault != 0) {
            dirty |= 0x30;
            copyAction = onCopy;
        } else if ((changedFlags & 0x70) == 0) {
            copyAction = onCopy;
            dirty |= startRestartGroup.changedInstance(onCopy) ? 32 : 16;
        } else {
            copyAction = onCopy;
        }
        int clearDefault = defaultFlags & 4;
        Function0 clearAction;
        // Same pattern for onClear in bits 7 to 9.
        if (clearDefault != 0) {
            dirty |= 0x180;
            clearAction = onClear;
        } else if ((changedFlags & 0x380) == 0) {
            clearAction = onClear;
            dirty |= startRestartGroup.changedInstance(onClear) ? 256 : 128;
        } else {
            clearAction = onClear;
        }
        // The showSnackbar slot uses bits 10 to 12, recording 2048 for a changed flag and 1024 for
        // an unchanged one.
        if ((defaultFlags & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0x1c00) == 0) {
            dirty |= startRestartGroup.changed(showSnackbar) ? 2048 : 1024;
        }
        // Mask 0x16db keeps the force bit and the low two bits of each slot. 1170 is 2 + 16 + 128
        // + 1024, so the body is skipped only if all four arguments report unchanged, the force
        // bit is clear and the composer allows skipping.
        if ((dirty & 0x16db) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are resolved only when the body runs: DoNothingAction stands in for onCopy
            // and DoNothingCallback for onClear.
            if (copyDefault != 0) {
                copyAction = DoNothingAction.INSTANCE;
            }
            if (clearDefault != 0) {
                clearAction = DoNothingCallback.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1999254404, dirty, -1, "com.evberia.messagechecker.ui.setting.DebugView (DebugScreen.kt:144)");
            }
            // Outer box
            startRestartGroup.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            c1.b_2.a_2 alignment = c1.b_2.a;
            // The box measure policy is remembered, so it is only rebuilt when its alignment or
            // propagation flag changes.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap boxLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 boxConstructor = uiNode.getConstructor();
            Function3 boxMaterializer = LayoutKt.materializerOf(companion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(boxConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer boxUpdater = l3_2.a(startRestartGroup);
            l3_2.b(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            l3_2.b(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxMaterializer.invoke(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // Scrollable column holding the text
            Modifier scrollModifier = androidx.compose.foundation.k_2.d(androidx.compose.foundation.layout.f_2.f(companion, 0.0f, 1, null), androidx.compose.foundation.k_2.a(0, startRestartGroup, 0, 1), false, null, false, 14, null);
            startRestartGroup.startReplaceableGroup(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.h(), alignment.k(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 columnConstructor = uiNode.getConstructor();
            Function3 columnMaterializer = LayoutKt.materializerOf(scrollModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = l3_2.a(startRestartGroup);
            l3_2.b(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            l3_2.b(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnMaterializer.invoke(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            AppTheme appTheme = AppTheme.INSTANCE;
            long textColor = ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getTextColor();
            // Remembers the click lambda keyed on copyAction: a new TextClickAction is stored only
            // when copyAction changes or no value exists yet.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean copyChanged = startRestartGroup.changed(copyAction);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (copyChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final Function0 copyCallback = copyAction;
                final class TextClickAction extends Lambda implements Function0 {
                    public TextClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }

                    public final void run() {
                        copyCallback.invoke();
                    }
                }
                rememberedValue = new TextClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // The text carries a clickable modifier calling the remembered lambda, and dirty & 0xe
            // forwards the text's own change bits. Mask 131064 is 2^17 - 8, so arguments 3 to 16
            // are defaulted and only text, modifier and color are supplied.
            w1_2.b(text, androidx.compose.foundation.d_2.e(companion, true, null, null, (Function0) rememberedValue, 6, null), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, dirty & 0xe, 0, 131064);
            // Closes the scrolling column's content group, node, setup group and column group
            // before the row starts.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();

            // Row with the Copy and Clear buttons
            Modifier rowModifier = androidx.compose.foundation.layout.e_2.i(boxScope.align(companion, alignment.c()), q2.g_2.p(20));
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.g(), alignment.l(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 rowConstructor = uiNode.getConstructor();
            Function3 rowMaterializer = LayoutKt.materializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = l3_2.a(startRestartGroup);
            l3_2.b(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            l3_2.b(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
            }
            rowMaterializer.invoke(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // Each button's callback slot sits at bits 10 to 12 of its own mask. onCopy moves from
            // bits 4-6 by a total shift of 6, and onClear from bits 7-9 by a shift of 3.
            int shiftedDirty = dirty << 3;
            // 0x30 marks the literal label as unchanging, and the defaults mask 1 leaves the first
            // argument defaulted.
            ButtonKt.PrimaryStandardButton(null, "Copy", true, copyAction::invoke, startRestartGroup, (shiftedDirty << 3) & 0x1c00 | 0x30, 1);
            SpacerKt.Spacer(androidx.compose.foundation.layout.f_2.o(companion, appTheme.getDimens(startRestartGroup, 6).getSpacing()), startRestartGroup, 0);
            // The defaults mask 5 flags arguments 0 and 2 as defaulted, so the 0.0f placeholder is
            // not used.
            ButtonKt.BorderConfirmButton(null, "Clear", 0.0f, clearAction::invoke, startRestartGroup, shiftedDirty & 0x1c00 | 0x30, 5);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();

            // Snackbar shown while showSnackbar is set
            startRestartGroup.startReplaceableGroup(58432671);
            if (showSnackbar) {
                // The snackbar body is the shared CopyTextButton lambda, which shows "Copy Text",
                // padded by 8.
                p1_2.c(androidx.compose.foundation.layout.e_2.i(companion, q2.g_2.p(8)), null, false, null, 0L, 0L, 0.0f, DebugScreenSingletons.INSTANCE.getLambda1$app_release(), startRestartGroup, 12582918, 126);
            }
            startRestartGroup.endReplaceableGroup();
            // Closes the box's content group, node, setup group and box group.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved callbacks. Because defaultFlags passes through
        // unchanged, defaulted arguments are resolved again on restart.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final Function0 restartCopy = copyAction;
            final Function0 restartClear = clearAction;
            final class RestartDebugView extends Lambda implements Function2 {
                public RestartDebugView() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    run((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void run(Composer composer2, int i2) {
                    DebugScreens.DebugView(text, restartCopy, restartClear, showSnackbar, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                }
            }
            endRestartGroup.updateScope(new RestartDebugView());
        }
    }

    /**
     * Static bridge through which RestartListView calls DebugListView; it only forwards its
     * arguments.
     */
    public static final void access$DebugListView(List list, Composer composer, int i) {
        DebugListView(list, composer, i);
    }
}
