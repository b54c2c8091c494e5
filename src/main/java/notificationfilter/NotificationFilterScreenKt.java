/*
 * Builds the per-app notification filter screen in two layers. NotificationFilterScreen reads the
 * mode, the paged filters and the pending action from the view model, wraps each view-model call
 * in a small callback class, and passes them to NotificationFilterView. Afterwards it shows a
 * keyword text dialog or a delete confirmation, depending on the pending action.
 * NotificationFilterView lays out a top bar over a weighted list holding a header, one radio row
 * per mode and, when the type-2 mode is selected, an add row followed by one row per filter. A
 * remembered boolean state, read and written through the helpers at the end, decides whether the
 * keywords slide-show dialog is drawn: the header's action sets it to true and the dialog's two
 * dismiss actions set it to false.
 */
package notificationfilter;

import a0.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import b2.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import com.evberia.messagechecker.R;
import app.core.AnalyticsUseCase;
import com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterViewModel;
import app.mode.LogScreen;
import app.theme.AppColors;
import app.theme.ThemeKt;
import com.evberia.messagechecker.app.ui.text.RadioItem;
import app.ui.text.ToolbarKt;
import com.evberia.messagechecker.data.table.NotificationFilter;
import ui.content.ObjectVariant;
import app.ui.global.GlobalDialogViewKt;
import ui.lazylist.ComposeUtilKt;
import ui.util.dialog.AddTextDialogKt;
import ui.util.dialog.MiddleDialogKt;

import d0.Arrangement;
import d0.BoxKt;
import d0.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import e0.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import e0.LazyListStateKt;

import gk.Unit;

import hk.CollectionsKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import i0.RoundedCornerShapeKt;

import java.util.List;

import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import androidx.compose.runtime.Applier;
import q0.ComposablesKt;
import androidx.compose.runtime.Composer;
import q0.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import q0.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.SnapshotStateKt;
import q0.Updater;

import q2.Dp;

import tk.Function0;
import tk.Function1;
import tk.Function2;
import tk.Function3;

import u1.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import uk.Intrinsics;
import uk.Lambda;

import w1.ComposeUiNode;

import x0.ComposableLambdaKt;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

public abstract class NotificationFilterScreenKt {
    public static final void NotificationFilterScreen(final String packageName, final String appName, final NotificationFilterViewModel notificationFilterViewModel, Composer composer, final int i) {
        Intrinsics.i(packageName, "packageName");
        Intrinsics.i(appName, "appName");
        Intrinsics.i(notificationFilterViewModel, "viewModel");
        // The restart group opened here is closed by endRestartGroup near the end. Every branch in
        // between must leave its groups balanced for the two to match.
        Composer composerT = composer.startRestartGroup(-1456260398);
        if (ComposerKt.I()) {
            ComposerKt.T(-1456260398, i, -1, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterScreen (NotificationFilterScreen.kt:35)");
        }
        // This runs on every composition of this function, not only the first, with the current
        // packageName and appName.
        notificationFilterViewModel.loadAppSettings(packageName, appName);
        // The observed value can be null before the LiveData holds one. NotificationFilterView
        // accepts a null selectedMode and then leaves out the keyword section.
        final RadioItem radioItem = (RadioItem) LiveDataAdapterKt.observeAsState(notificationFilterViewModel.getKeywordItemsLiveData(), composerT, 8).getValue();
        // The paged filter rows come from getUiStateFlowCopy. This LazyPagingItems is what the
        // list both counts and indexes.
        final LazyPagingItems lazyPagingItemsB = LazyPagingItemsKt.collectAsLazyPagingItems(notificationFilterViewModel.getUiStateFlowCopy(), null, composerT, 8, 1);
        // A null value means there is no pending action, and then neither dialog below is
        // composed.
        ObjectVariant objectVariant = (ObjectVariant) LiveDataAdapterKt.observeAsState(notificationFilterViewModel.getActionLiveData(), composerT, 8).getValue();
        // Each local class below captures the view model and forwards one user action to a single
        // view-model call. NotificationFilterView therefore receives only plain callbacks, never
        // the view model.
        final class OpenMainScreenAction extends Lambda implements Function0 {
            public OpenMainScreenAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.a;
            }

            public final void run() {
                notificationFilterViewModel.openMainScreen();
            }
        }
        final class SelectModeAction extends Lambda implements Function1 {
            public SelectModeAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((RadioItem) obj);
                return Unit.a;
            }

            public final void invoke(RadioItem it) {
                Intrinsics.i(it, "it");
                notificationFilterViewModel.selectMode(it);
            }
        }
        final class EditNewFilterAction extends Lambda implements Function0 {
            public EditNewFilterAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.a;
            }

            public final void run() {
                // A new keyword starts with a null filter and FirstVariant. Editing uses
                // ThirdVariant and deleting uses SecondVariant. These are the three values the
                // action branches below test for.
                notificationFilterViewModel.editFilter(null, ObjectVariant.FirstVariant.INSTANCE);
            }
        }
        final class EditFilterAction extends Lambda implements Function1 {
            public EditFilterAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((NotificationFilter) obj);
                return Unit.a;
            }

            public final void invoke(NotificationFilter it) {
                Intrinsics.i(it, "it");
                notificationFilterViewModel.editFilter(it, ObjectVariant.ThirdVariant.INSTANCE);
            }
        }
        final class DeleteFilterRequestAction extends Lambda implements Function1 {
            public DeleteFilterRequestAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((NotificationFilter) obj);
                return Unit.a;
            }

            public final void invoke(NotificationFilter it) {
                Intrinsics.i(it, "it");
                notificationFilterViewModel.editFilter(it, ObjectVariant.SecondVariant.INSTANCE);
            }
        }
        final class DispatchEventAction extends Lambda implements Function1 {
            public DispatchEventAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((AnalyticsUseCase.Event) obj);
                return Unit.a;
            }

            public final void invoke(AnalyticsUseCase.Event event) {
                Intrinsics.i(event, "event");
                notificationFilterViewModel.dispatchEvent(event);
            }
        }
        // The title's change flags come from appName's bits shifted down by 3; for example, i = 16
        // gives (16 >> 3) & 14 = 2. The progress flag doubles as the initial value of the
        // slide-show dialog state. The default mask is 0, so OpenMainScreenAction is always the
        // back action.
        NotificationFilterView(appName, new OpenMainScreenAction(), radioItem, notificationFilterViewModel.getKeywordItems(), new SelectModeAction(), lazyPagingItemsB, notificationFilterViewModel.isProgressVisible(), new EditNewFilterAction(), new EditFilterAction(), new DeleteFilterRequestAction(), new DispatchEventAction(), composerT, ((i >> 3) & 14) | 4096, 0, 0);
        // The reset runs during composition, after the view has been given the flag. The view's
        // dialog state keeps its first value, so any later change to the flag does not reach it.
        if (notificationFilterViewModel.isProgressVisible()) {
            notificationFilterViewModel.resetRestrictionState();
        }
        if (objectVariant != null) {
            // The ternary is an OR of the two checks: FirstVariant (new keyword) and ThirdVariant
            // (edit) share the text dialog.
            if (Intrinsics.d(objectVariant, ObjectVariant.FirstVariant.INSTANCE) ? true : Intrinsics.d(objectVariant, ObjectVariant.ThirdVariant.INSTANCE)) {
                // Each branch opens a group with its own key, and the final else opens an empty
                // one. This way the single endReplaceableGroup after the chain always has a group
                // to close.
                composerT.startReplaceableGroup(-1241645434);
                final class SaveKeywordAction extends Lambda implements Function1 {
                    public SaveKeywordAction() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        invoke((String) obj);
                        return Unit.a;
                    }

                    public final void invoke(String result) {
                        Intrinsics.i(result, "result");
                        notificationFilterViewModel.saveKeyword(result);
                    }
                }
                final class ClearEditingAction extends Lambda implements Function0 {
                    public ClearEditingAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.a;
                    }

                    public final void run() {
                        notificationFilterViewModel.clearEditing();
                    }
                }
                // The dialog is prefilled with getEditingKeyword. Confirming sends the typed text
                // to saveKeyword, and dismissing calls clearEditing.
                AddTextDialogKt.AddTextDialog(StringResources_androidKt.a(R.string.add_keywords_tittle, composerT, 0), notificationFilterViewModel.getEditingKeyword(), StringResources_androidKt.a(R.string.add_keywords_hint, composerT, 0), null, StringResources_androidKt.a(R.string.add_keywords_done, composerT, 0), new SaveKeywordAction(), new ClearEditingAction(), composerT, 0, 8);
            } else if (Intrinsics.d(objectVariant, ObjectVariant.SecondVariant.INSTANCE)) {
                composerT.startReplaceableGroup(-1241644876);
                final class DeleteFilterConfirmAction extends Lambda implements Function0 {
                    public DeleteFilterConfirmAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.a;
                    }

                    public final void run() {
                        notificationFilterViewModel.deleteFilter();
                    }
                }
                final class ClearEditingAfterDeleteAction extends Lambda implements Function0 {
                    public ClearEditingAfterDeleteAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.a;
                    }

                    public final void run() {
                        notificationFilterViewModel.clearEditing();
                    }
                }
                // Yes runs deleteFilter and No runs clearEditing. deleteFilter takes no argument,
                // so the filter it removes is whatever the view model holds at that moment.
                MiddleDialogKt.showConfirmDialog(StringResources_androidKt.a(R.string.are_you_sure, composerT, 0), StringResources_androidKt.a(R.string.delete_keywords_dialog_msg, composerT, 0), StringResources_androidKt.a(R.string.check_dialog_yes, composerT, 0), new DeleteFilterConfirmAction(), StringResources_androidKt.a(R.string.check_dialog_no, composerT, 0), new ClearEditingAfterDeleteAction(), composerT, 0, 0);
            } else {
                composerT.startReplaceableGroup(-1241644346);
            }
            composerT.endReplaceableGroup();
        }
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // A non-null scope gets a lambda that re-enters this function with the same captured
        // arguments and with bit 0 of the flags set, so the screen can recompose on its own.
        ScopeUpdateScope scopeUpdateScopeB = composerT.endRestartGroup();
        if (scopeUpdateScopeB != null) {
            final class NotificationFilterScreenUpdateAction extends Lambda implements Function2 {
                public NotificationFilterScreenUpdateAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    NotificationFilterScreenKt.NotificationFilterScreen(packageName, appName, notificationFilterViewModel, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeB.updateScope(new NotificationFilterScreenUpdateAction());
        }
    }

    /**
     * Apart from the list scroll state and the slide-show dialog flag, which the composer keeps,
     * every value arrives as an argument. i carries the flags for the leading parameters, i2 those
     * for onSendTrackingEvent (see the shift at the slide-show dialog), and i3 is the default
     * mask.
     */
    public static final void NotificationFilterView(final String title, final Function0 onBackClick, final RadioItem selectedMode, final List radioList, final Function1 onRadioSelected, final LazyPagingItems filters, final boolean dialogVisible, final Function0 onAddFilter, final Function1 onUpdateFilter, final Function1 onDeleteFilter, final Function1 onSendTrackingEvent, Composer composer, final int i, final int i2, final int i3) {
        Intrinsics.i(title, "title");
        Intrinsics.i(radioList, "radioList");
        Intrinsics.i(onRadioSelected, "onRadioSelected");
        Intrinsics.i(filters, "filters");
        Intrinsics.i(onAddFilter, "onAddFilter");
        Intrinsics.i(onUpdateFilter, "onUpdateFilter");
        Intrinsics.i(onDeleteFilter, "onDeleteFilter");
        Intrinsics.i(onSendTrackingEvent, "onSendTrackingEvent");
        Composer composerT = composer.startRestartGroup(-499524283);
        // Bit 2 of i3 marks onBackClick as omitted. For example, i3 = 2 gives NoOpAction, while i3
        // = 0 keeps the caller's action.
        Function0 clickAction = (i3 & 2) != 0 ? NoOpAction.INSTANCE : onBackClick;
        if (ComposerKt.I()) {
            ComposerKt.T(-499524283, i, i2, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterView (NotificationFilterScreen.kt:88)");
        }
        // One scroll state is shared by the list and by its header and footer mask modifiers.
        final LazyListState listState = LazyListStateKt.a(0, 0, composerT, 0, 3);
        composerT.startReplaceableGroup(-492369756);
        Object objH = composerT.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The dialog state is created once, from dialogVisible at the first composition. Later
        // values of dialogVisible do not reset it; only updateDialogVisible changes it.
        if (objH == companion.getEmpty()) {
            objH = SnapshotStateKt.mutableStateOf$default(Boolean.valueOf(dialogVisible), null, 2, null);
            composerT.updateRememberedValue(objH);
        }
        composerT.endReplaceableGroup();
        final MutableState mutableState = (MutableState) objH;
        // Four shapes are built from 16 and 0 and handed to the rows. Each row picks among them by
        // selection, list position or filter count.
        float fP = Dp.p(16);
        final RoundedCornerShape shapeC = RoundedCornerShapeKt.c(fP);
        final RoundedCornerShape shapeE = RoundedCornerShapeKt.e(fP, fP, 0.0f, 0.0f, 12, null);
        final RoundedCornerShape shapeE2 = RoundedCornerShapeKt.e(0.0f, 0.0f, fP, fP, 3, null);
        final RoundedCornerShape shapeC2 = RoundedCornerShapeKt.c(Dp.p(0));
        // This final copy of the resolved back action lets the restart lambda pass the already
        // chosen action.
        final Function0 clickAction2 = clickAction;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier modifierD = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), ((AppColors) composerT.consume(ThemeKt.getLocalColors())).getBackground(), null, 2, null);
        // From here to the first endNode, the Column is emitted step by step. Its node is created
        // on first insertion and reused afterwards, and then its measure policy, local map and key
        // hash are set.
        composerT.startReplaceableGroup(-483455358);
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = Arrangement.a.h();
        c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
        Alignment.Horizontal horizontal = alignmentCompanion.k();
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical, horizontal, composerT, 0);
        composerT.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.a(composerT, 0);
        CompositionLocalMap columnLocalMap = composerT.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.x;
        Function0 columnFactory = uiNodeCompanion.a();
        Function3 columnContent = LayoutKt.b(modifierD);
        if (!(composerT.getApplier() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerT.startReusableNode();
        if (composerT.getInserting()) {
            composerT.createNode(columnFactory);
        } else {
            composerT.useNode();
        }
        Composer columnUpdater = Updater.a(composerT);
        Updater.b(columnUpdater, columnMeasurePolicy, uiNodeCompanion.e());
        Updater.b(columnUpdater, columnLocalMap, uiNodeCompanion.g());
        Function2 columnSetKeyHash = uiNodeCompanion.b();
        // The key hash is stored and applied only on insertion or when it differs from the stored
        // one, which avoids a write on every recomposition.
        if (columnUpdater.getInserting() || !Intrinsics.d(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnContent.P(SkippableUpdater.a(SkippableUpdater.b(composerT)), composerT, 0);
        composerT.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The title's flags pass straight through. onBackClick's flags (bits 4-6) are shifted by 9
        // into bits 13-15; for example, i = 32 gives 16384.
        ToolbarKt.BackTitleTopBar(title, null, null, null, clickAction, null, null, null, null, composerT, (i & 14) | ((i << 9) & 57344), 494);
        // A weight of 1 with fill set to true lets the list box take the height left under the top
        // bar.
        Modifier modifierWeight = columnScope.weight(modifierCompanion, 1.0f, true);
        // The Box follows the same node steps as the Column above, with its own measure policy and
        // key hash.
        composerT.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.h(alignmentCompanion.o(), false, composerT, 0);
        composerT.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.a(composerT, 0);
        CompositionLocalMap boxLocalMap = composerT.getCurrentCompositionLocalMap();
        Function0 boxFactory = uiNodeCompanion.a();
        Function3 boxContent = LayoutKt.b(modifierWeight);
        if (!(composerT.getApplier() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerT.startReusableNode();
        if (composerT.getInserting()) {
            composerT.createNode(boxFactory);
        } else {
            composerT.useNode();
        }
        Composer boxUpdater = Updater.a(composerT);
        Updater.b(boxUpdater, boxMeasurePolicy, uiNodeCompanion.e());
        Updater.b(boxUpdater, boxLocalMap, uiNodeCompanion.g());
        Function2 boxSetKeyHash = uiNodeCompanion.b();
        if (boxUpdater.getInserting() || !Intrinsics.d(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxContent.P(SkippableUpdater.a(SkippableUpdater.b(composerT)), composerT, 0);
        composerT.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Builds the list content each time it runs. The item order is: header, spacer, radio rows
        // with their dividers, then the optional keyword section.
        final class FilterListContent extends Lambda implements Function1 {
            public FilterListContent() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((LazyListScope) obj);
                return Unit.a;
            }

            public final void invoke(LazyListScope lazyListScope) {
                Intrinsics.i(lazyListScope, "$this$LazyColumn");
                // The header receives the dialog state so that its action can open the slide-show
                // dialog.
                e0.w_2.d(lazyListScope, null, null, x0.c_2.c(256174133, true, new KeywordsHeaderItem(mutableState)), 3, null);
                e0.w_2.d(lazyListScope, null, null, NotificationFilterScreenSingletons.INSTANCE.getSectionSpacer(), 3, null);
                int index = 0;
                // Each mode becomes its own list item, built from the shared selectedMode, so
                // every row's checked state and shape follow that single value.
                for (Object element : (Iterable) radioList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.t();
                    }
                    RadioItem item = (RadioItem) element;
                    e0.w_2.d(lazyListScope, null, null, x0.c_2.c(-182937442, true, new RadioListItem(item, selectedMode, shapeE, shapeC, onRadioSelected, i)), 3, null);
                    if (index != CollectionsKt.l(radioList)) {
                        e0.w_2.d(lazyListScope, null, null, NotificationFilterScreenSingletons.INSTANCE.getItemDivider(), 3, null);
                    }
                    index = nextIndex;
                }
                // The keyword section is only shown while the radio item of type 2 is selected
                if (selectedMode != null && selectedMode.getType() == 2) {
                    // The add row receives (shapeC2, shapeE2), so it takes shapeC2 when any filter
                    // exists and shapeE2 when the paged list is empty.
                    e0.w_2.d(lazyListScope, null, null, x0.c_2.c(-594586694, true, new AddKeywordsButtonItem(filters, shapeC2, shapeE2, onAddFilter, i)), 3, null);
                    // One item is added per currently known filter. FilterListItems reads each
                    // filter by index from this same LazyPagingItems, so the count and the rows
                    // agree. The last filter row gets shapeE2 and the others get shapeC2.
                    e0.w_2.c(lazyListScope, filters.getItemCount(), null, null, x0.c_2.c(-672267183, true, new FilterListItems(filters, shapeE2, shapeC2, onUpdateFilter, onDeleteFilter)), 6, null);
                }
            }
        }
        // The list receives listState directly and through the header and footer mask modifiers,
        // which also take the background colour. FilterListContent supplies its items.
        LazyDslKt.a(ComposeUtilKt.lazyColumnFooterMask$default(ComposeUtilKt.lazyColumnHeaderMask$default(modifierCompanion, listState, ((AppColors) composerT.consume(ThemeKt.getLocalColors())).getBackground(), false, 4, null), listState, ((AppColors) composerT.consume(ThemeKt.getLocalColors())).getBackground(), false, 4, null), listState, PaddingKt.a(Dp.p(24)), false, null, null, null, false, new FilterListContent(), composerT, 384, 248);
        composerT.startReplaceableGroup(-591689969);
        // The slide-show dialog is composed only while the remembered flag is true, which the
        // header's ShowDialogAction sets.
        if (getDialogVisible(mutableState)) {
            LogScreen logScreen = LogScreen.AppNotificationFilter;
            // Each dismiss action is remembered against the state object and rebuilt only if that
            // object changes. Both set the flag back to false.
            composerT.startReplaceableGroup(1157296644);
            boolean zT = composerT.changed(mutableState);
            Object objH2 = composerT.rememberedValue();
            if (zT || objH2 == companion.getEmpty()) {
                final class DismissDialogAction extends Lambda implements Function0 {
                    public DismissDialogAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.a;
                    }

                    public final void run() {
                        NotificationFilterScreenKt.updateDialogVisible(mutableState, false);
                    }
                }
                objH2 = new DismissDialogAction();
                composerT.updateRememberedValue(objH2);
            }
            composerT.endReplaceableGroup();
            Function0 dismissAction = (Function0) objH2;
            composerT.startReplaceableGroup(1157296644);
            boolean zT2 = composerT.changed(mutableState);
            Object objH3 = composerT.rememberedValue();
            if (zT2 || objH3 == companion.getEmpty()) {
                final class DismissDialogAction2 extends Lambda implements Function0 {
                    public DismissDialogAction2() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.a;
                    }

                    public final void run() {
                        NotificationFilterScreenKt.updateDialogVisible(mutableState, false);
                    }
                }
                objH3 = new DismissDialogAction2();
                composerT.updateRememberedValue(objH3);
            }
            composerT.endReplaceableGroup();
            // onSendTrackingEvent's flags sit in bits 1-3 of i2 and move to bits 10-12, the slot
            // for the dialog's fourth parameter; for example, i2 = 2 gives 1024.
            GlobalDialogViewKt.KeywordsSlideShowDialog(logScreen, dismissAction, (Function0) objH3, onSendTrackingEvent, composerT, 6 | ((i2 << 9) & 7168));
        }
        // These calls close the groups innermost first: the dialog group, the Box content group,
        // the Box node and its two groups, the Column content group, and the Column node and its
        // two groups. They must mirror the starts above one for one.
        composerT.endReplaceableGroup();
        composerT.endReplaceableGroup();
        composerT.endNode();
        composerT.endReplaceableGroup();
        composerT.endReplaceableGroup();
        composerT.endReplaceableGroup();
        composerT.endNode();
        composerT.endReplaceableGroup();
        composerT.endReplaceableGroup();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // The restart lambda passes the original arguments again, including dialogVisible, which
        // the remembered state ignores after its first composition.
        ScopeUpdateScope scopeUpdateScopeB = composerT.endRestartGroup();
        if (scopeUpdateScopeB != null) {
            final class NotificationFilterViewUpdateAction extends Lambda implements Function2 {
                public NotificationFilterViewUpdateAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    NotificationFilterScreenKt.NotificationFilterView(title, clickAction2, selectedMode, radioList, onRadioSelected, filters, dialogVisible, onAddFilter, onUpdateFilter, onDeleteFilter, onSendTrackingEvent, composer2, RecomposeScopeImplKt.a(i | 1), RecomposeScopeImplKt.a(i2), i3);
                }
            }
            scopeUpdateScopeB.updateScope(new NotificationFilterViewUpdateAction());
        }
    }

    /**
     * Unboxes the stored Boolean. The state must hold a Boolean, as the seed in
     * NotificationFilterView does.
     */
    public static final boolean getDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    /**
     * Boxes the flag and writes it into the snapshot state, so readers such as the dialog check
     * recompose.
     */
    public static final void setDialogVisible(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /** Entry point used by the list item lambdas to change the dialog state. */
    public static final void updateDialogVisible(MutableState mutableState, boolean z) {
        setDialogVisible(mutableState, z);
    }
}
