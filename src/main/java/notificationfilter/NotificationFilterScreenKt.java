package notificationfilter;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import b2.StringResources_androidKt;

import c1.Alignment;

import com.evberia.messagechecker.R;
import app.core.AnalyticsUseCase;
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
import d0.ColumnScope;
import d0.ColumnScopeInstance;

import e0.LazyDslKt;
import e0.LazyListScope;
import e0.LazyListState;
import e0.LazyListStateKt;

import gk.Unit;

import hk.CollectionsKt;

import i0.RoundedCornerShape;
import i0.RoundedCornerShapeKt;

import java.util.List;

import o5.LazyPagingItems;
import o5.LazyPagingItemsKt;

import q0.Applier;
import q0.ComposablesKt;
import q0.Composer;
import q0.ComposerKt;
import q0.CompositionLocalMap;
import q0.MutableState;
import q0.RecomposeScopeImplKt;
import q0.ScopeUpdateScope;
import q0.SkippableUpdater;
import q0.SnapshotStateKt;
import q0.Updater;

import q2.Dp;

import tk.Function0;
import tk.Function1;
import tk.Function2;
import tk.Function3;

import u1.LayoutKt;
import u1.MeasurePolicy;

import uk.Intrinsics;
import uk.Lambda;

import w1.ComposeUiNode;

import x0.ComposableLambdaKt;

import y0.LiveDataAdapterKt;

/**
 * Per-app notification filter screen: a radio list of filter modes, plus a keyword list that is
 * shown only while the mode of type 2 is selected.
 */
public abstract class NotificationFilterScreenKt {
    /**
     * Reads state from the view model, passes it to the stateless NotificationFilterView, then
     * shows whichever dialog the current action value asks for.
     */
    public static final void NotificationFilterScreen(final String packageName, final String appName, final NotificationFilterViewModel notificationFilterViewModel, Composer composer, final int i) {
        Intrinsics.i(packageName, "packageName");
        Intrinsics.i(appName, "appName");
        Intrinsics.i(notificationFilterViewModel, "viewModel");
        Composer composerT = composer.t(-1456260398);
        if (ComposerKt.I()) {
            ComposerKt.T(-1456260398, i, -1, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterScreen (NotificationFilterScreen.kt:35)");
        }
        // This runs on every recomposition of this function, not once, so loadAppSettings sees
        // repeated calls with the same arguments.
        notificationFilterViewModel.loadAppSettings(packageName, appName);
        // Null until the LiveData first emits. A null selection marks no radio item and keeps the
        // keyword section hidden.
        final RadioItem radioItem = (RadioItem) LiveDataAdapterKt.b(notificationFilterViewModel.getKeywordItems(), composerT, 8).getValue();
        final LazyPagingItems lazyPagingItemsB = LazyPagingItemsKt.b(notificationFilterViewModel.getUiState(), null, composerT, 8, 1);
        // A null action means no dialog is shown below.
        ObjectVariant objectVariant = (ObjectVariant) LiveDataAdapterKt.b(notificationFilterViewModel.getActionLiveData(), composerT, 8).getValue();
        final class OpenMainScreenAction extends Lambda implements Function0 {
            public OpenMainScreenAction() {
                super(0);
            }

            @Override
            public Object D() {
                invoke();
                return Unit.a;
            }

            public final void invoke() {
                notificationFilterViewModel.openMainScreen();
            }
        }
        final class SelectModeAction extends Lambda implements Function1 {
            public SelectModeAction() {
                super(1);
            }

            @Override
            public Object S(Object obj) {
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
            public Object D() {
                invoke();
                return Unit.a;
            }

            public final void invoke() {
                // A null filter with FirstVariant starts a new keyword. ThirdVariant edits an
                // existing one and SecondVariant asks to delete it; the block at the end of this
                // function reads these values back.
                notificationFilterViewModel.updateAction(null, ObjectVariant.FirstVariant.INSTANCE);
            }
        }
        final class EditFilterAction extends Lambda implements Function1 {
            public EditFilterAction() {
                super(1);
            }

            @Override
            public Object S(Object obj) {
                invoke((NotificationFilter) obj);
                return Unit.a;
            }

            public final void invoke(NotificationFilter it) {
                Intrinsics.i(it, "it");
                notificationFilterViewModel.updateAction(it, ObjectVariant.ThirdVariant.INSTANCE);
            }
        }
        final class DeleteFilterRequestAction extends Lambda implements Function1 {
            public DeleteFilterRequestAction() {
                super(1);
            }

            @Override
            public Object S(Object obj) {
                invoke((NotificationFilter) obj);
                return Unit.a;
            }

            public final void invoke(NotificationFilter it) {
                Intrinsics.i(it, "it");
                notificationFilterViewModel.updateAction(it, ObjectVariant.SecondVariant.INSTANCE);
            }
        }
        final class DispatchEventAction extends Lambda implements Function1 {
            public DispatchEventAction() {
                super(1);
            }

            @Override
            public Object S(Object obj) {
                invoke((AnalyticsUseCase.Event) obj);
                return Unit.a;
            }

            public final void invoke(AnalyticsUseCase.Event event) {
                Intrinsics.i(event, "event");
                notificationFilterViewModel.dispatchEvent(event);
            }
        }
        // (i >> 3) & 14 moves the change bits of appName, the second parameter here, into the slot
        // of title, the first parameter there. The trailing 0 for the defaults mask means the
        // given back action is always used, never the no-op default.
        NotificationFilterView(appName, new OpenMainScreenAction(), radioItem, notificationFilterViewModel.getItems(), new SelectModeAction(), lazyPagingItemsB, notificationFilterViewModel.isProgressVisible(), new EditNewFilterAction(), new EditFilterAction(), new DeleteFilterRequestAction(), new DispatchEventAction(), composerT, ((i >> 3) & 14) | 4096 | (LazyPagingItems.h << 15), 0, 0);
        // isProgressVisible also seeds dialogVisible, but the view only reads that value when it
        // first enters composition. Later true values do not reopen the dialog.
        if (notificationFilterViewModel.isProgressVisible()) {
            notificationFilterViewModel.resetRestrictionState();
        }
        if (objectVariant != null) {
            // Adding and editing share one text dialog. Only the value of getEditingKeyword
            // differs.
            if (Intrinsics.d(objectVariant, ObjectVariant.FirstVariant.INSTANCE) ? true : Intrinsics.d(objectVariant, ObjectVariant.ThirdVariant.INSTANCE)) {
                // Each branch opens a group with its own key, and the single Q() below closes it.
                // The empty else branch still opens one so that every start has a matching end.
                composerT.f(-1241645434);
                final class SaveKeywordAction extends Lambda implements Function1 {
                    public SaveKeywordAction() {
                        super(1);
                    }

                    @Override
                    public Object S(Object obj) {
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
                    public Object D() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        notificationFilterViewModel.clearEditing();
                    }
                }
                // Done passes the typed text to saveKeyword. Dismissing clears the editing state
                // instead.
                AddTextDialogKt.AddTextDialog(StringResources_androidKt.a(R.string.add_keywords_tittle, composerT, 0), notificationFilterViewModel.getEditingKeyword(), StringResources_androidKt.a(R.string.add_keywords_hint, composerT, 0), null, StringResources_androidKt.a(R.string.add_keywords_done, composerT, 0), new SaveKeywordAction(), new ClearEditingAction(), composerT, 0, 8);
            } else if (Intrinsics.d(objectVariant, ObjectVariant.SecondVariant.INSTANCE)) {
                composerT.f(-1241644876);
                final class DeleteFilterConfirmAction extends Lambda implements Function0 {
                    public DeleteFilterConfirmAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        notificationFilterViewModel.deleteFilter();
                    }
                }
                final class ClearEditingAfterDeleteAction extends Lambda implements Function0 {
                    public ClearEditingAfterDeleteAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        notificationFilterViewModel.clearEditing();
                    }
                }
                // Yes deletes the pending filter and No only clears the editing state.
                MiddleDialogKt.MiddleDialog(StringResources_androidKt.a(R.string.are_you_sure, composerT, 0), StringResources_androidKt.a(R.string.delete_keywords_dialog_msg, composerT, 0), StringResources_androidKt.a(R.string.check_dialog_yes, composerT, 0), new DeleteFilterConfirmAction(), StringResources_androidKt.a(R.string.check_dialog_no, composerT, 0), new ClearEditingAfterDeleteAction(), composerT, 0, 0);
            } else {
                composerT.f(-1241644346);
            }
            composerT.Q();
        }
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // Registers a restart with the same arguments. Setting bit 0 of the change flags makes the
        // restarted call recompose instead of skip.
        ScopeUpdateScope scopeUpdateScopeB = composerT.B();
        if (scopeUpdateScopeB != null) {
            final class NotificationFilterScreenUpdateAction extends Lambda implements Function2 {
                public NotificationFilterScreenUpdateAction() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    NotificationFilterScreenKt.NotificationFilterScreen(packageName, appName, notificationFilterViewModel, composer2, RecomposeScopeImplKt.a(i | 1));
                }
            }
            scopeUpdateScopeB.a(new NotificationFilterScreenUpdateAction());
        }
    }

    /**
     * Stateless view. In i3, bit value 2 selects the default for onBackClick, the second
     * parameter. i2 carries the change bits for parameters from onSendTrackingEvent on.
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
        Composer composerT = composer.t(-499524283);
        Function0 clickAction = (i3 & 2) != 0 ? NoOpAction.INSTANCE : onBackClick;
        if (ComposerKt.I()) {
            ComposerKt.T(-499524283, i, i2, "com.evberia.messagechecker.ui.setting.notificationfilter.NotificationFilterView (NotificationFilterScreen.kt:88)");
        }
        // The list starts scrolled to the first item with no offset.
        final LazyListState listState = LazyListStateKt.a(0, 0, composerT, 0, 3);
        // This value is remembered without a key. dialogVisible is read only on the first
        // composition and ignored afterwards.
        composerT.f(-492369756);
        Object objH = composerT.h();
        Composer.Companion companion = Composer.a;
        if (objH == companion.a()) {
            objH = SnapshotStateKt.j(Boolean.valueOf(dialogVisible), null, 2, null);
            composerT.M(objH);
        }
        composerT.Q();
        final MutableState mutableState = (MutableState) objH;
        // These shapes join the cards into one block. If a type-2 mode is selected with three
        // keywords, the radio row rounds only its top, the add button and the first two keywords
        // stay square, and the third keyword rounds only its bottom.
        float fP = Dp.p(16);
        final RoundedCornerShape shapeC = RoundedCornerShapeKt.c(fP);
        final RoundedCornerShape shapeE = RoundedCornerShapeKt.e(fP, fP, 0.0f, 0.0f, 12, null);
        final RoundedCornerShape shapeE2 = RoundedCornerShapeKt.e(0.0f, 0.0f, fP, fP, 3, null);
        final RoundedCornerShape shapeC2 = RoundedCornerShapeKt.c(Dp.p(0));
        final Function0 clickAction2 = clickAction;
        Modifier.Companion modifierCompanion = Modifier.a_5;
        Modifier modifierD = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), ((AppColors) composerT.G(ThemeKt.getLocalColors())).getBackground(), null, 2, null);
        composerT.f(-483455358);
        Arrangement.Vertical vertical = Arrangement.a.h();
        Alignment.Companion alignmentCompanion = Alignment.a;
        Alignment.Horizontal horizontal = alignmentCompanion.k();
        MeasurePolicy columnMeasurePolicy = ColumnKt.a(vertical, horizontal, composerT, 0);
        composerT.f(-1323940314);
        int columnKeyHash = ComposablesKt.a(composerT, 0);
        CompositionLocalMap columnLocalMap = composerT.J();
        ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.x;
        Function0 columnFactory = uiNodeCompanion.a();
        Function3 columnContent = LayoutKt.b(modifierD);
        // Emits the column layout node. It is created on first insertion and reused otherwise. The
        // measure policy and locals are always updated, while the key hash is written only on
        // insertion or when it differs.
        if (!(composerT.z() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerT.v();
        if (composerT.p()) {
            composerT.C(columnFactory);
        } else {
            composerT.L();
        }
        Composer columnUpdater = Updater.a(composerT);
        Updater.b(columnUpdater, columnMeasurePolicy, uiNodeCompanion.e());
        Updater.b(columnUpdater, columnLocalMap, uiNodeCompanion.g());
        Function2 columnSetKeyHash = uiNodeCompanion.b();
        if (columnUpdater.p() || !Intrinsics.d(columnUpdater.h(), columnKeyHash)) {
            columnUpdater.M(columnKeyHash);
            columnUpdater.y(columnKeyHash, columnSetKeyHash);
        }
        columnContent.P(SkippableUpdater.a(SkippableUpdater.b(composerT)), composerT, 0);
        composerT.f(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // i & 14 passes the change bits of title. (i << 9) & 57344 moves the bits of onBackClick
        // (mask 112) to bits 13 to 15, the slot of the fifth TopBar argument, which is the back
        // action.
        ToolbarKt.BackTitleTopBar(title, null, null, null, clickAction, null, null, null, null, composerT, (i & 14) | ((i << 9) & 57344), 494);
        // Weight 1 lets the list box take all height left under the toolbar.
        Modifier modifierWeight = ColumnScope.b(columnScope, modifierCompanion, 1.0f, false, 2, null);
        composerT.f(733328855);
        MeasurePolicy boxMeasurePolicy = BoxKt.h(alignmentCompanion.o(), false, composerT, 0);
        composerT.f(-1323940314);
        int boxKeyHash = ComposablesKt.a(composerT, 0);
        CompositionLocalMap boxLocalMap = composerT.J();
        Function0 boxFactory = uiNodeCompanion.a();
        Function3 boxContent = LayoutKt.b(modifierWeight);
        if (!(composerT.z() instanceof Applier)) {
            ComposablesKt.c();
        }
        composerT.v();
        if (composerT.p()) {
            composerT.C(boxFactory);
        } else {
            composerT.L();
        }
        Composer boxUpdater = Updater.a(composerT);
        Updater.b(boxUpdater, boxMeasurePolicy, uiNodeCompanion.e());
        Updater.b(boxUpdater, boxLocalMap, uiNodeCompanion.g());
        Function2 boxSetKeyHash = uiNodeCompanion.b();
        if (boxUpdater.p() || !Intrinsics.d(boxUpdater.h(), boxKeyHash)) {
            boxUpdater.M(boxKeyHash);
            boxUpdater.y(boxKeyHash, boxSetKeyHash);
        }
        boxContent.P(SkippableUpdater.a(SkippableUpdater.b(composerT)), composerT, 0);
        composerT.f(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        final class FilterListContent extends Lambda implements Function1 {
            public FilterListContent() {
                super(1);
            }

            @Override
            public Object S(Object obj) {
                invoke((LazyListScope) obj);
                return Unit.a;
            }

            public final void invoke(LazyListScope lazyListScope) {
                Intrinsics.i(lazyListScope, "$this$LazyColumn");
                // The header's action sets the remembered dialog flag to true.
                LazyListScope.d(lazyListScope, null, null, ComposableLambdaKt.c(256174133, true, new KeywordsHeaderItem(mutableState)), 3, null);
                LazyListScope.d(lazyListScope, null, null, NotificationFilterScreenSingletons.INSTANCE.getSectionSpacer(), 3, null);
                int index = 0;
                // A divider follows every radio item except the last. With three items there are
                // two dividers, and an empty list adds nothing.
                for (Object element : (Iterable) radioList) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.t();
                    }
                    RadioItem item = (RadioItem) element;
                    LazyListScope.d(lazyListScope, null, null, ComposableLambdaKt.c(-182937442, true, new RadioListItem(item, selectedMode, shapeE, shapeC, onRadioSelected, i)), 3, null);
                    if (index != CollectionsKt.l(radioList)) {
                        LazyListScope.d(lazyListScope, null, null, NotificationFilterScreenSingletons.INSTANCE.getItemDivider(), 3, null);
                    }
                    index = nextIndex;
                }
                // The keyword section is only shown while the radio item of type 2 is selected
                if (selectedMode != null && selectedMode.getType() == 2) {
                    LazyListScope.d(lazyListScope, null, null, ComposableLambdaKt.c(-594586694, true, new AddKeywordsButtonItem(filters, shapeC2, shapeE2, onAddFilter, i)), 3, null);
                    // One entry per loaded paging slot. Slots not yet loaded come back as null and
                    // render nothing in FilterListItems.
                    LazyListScope.c(lazyListScope, filters.g(), null, null, ComposableLambdaKt.c(-672267183, true, new FilterListItems(filters, shapeE2, shapeC2, onUpdateFilter, onDeleteFilter)), 6, null);
                }
            }
        }
        // The edge effect and the scrollbar both use the theme background and share listState with
        // the LazyColumn, so they track the same scroll position.
        LazyDslKt.a(ComposeUtilKt.lazyListScrollbar(ComposeUtilKt.lazyListEdge(modifierCompanion, listState, ((AppColors) composerT.G(ThemeKt.getLocalColors())).getBackground(), false, 4, null), listState, ((AppColors) composerT.G(ThemeKt.getLocalColors())).getBackground(), false, 4, null), listState, PaddingKt.a(Dp.p(24)), false, null, null, null, false, new FilterListContent(), composerT, 384, 248);
        composerT.f(-591689969);
        // Shown while the remembered flag is true. Both callbacks only set it back to false.
        if (getDialogVisible(mutableState)) {
            LogScreen logScreen = LogScreen.AppNotificationFilter;
            // Keyed on the state object, so the remembered lambda is rebuilt only if a different
            // state object is passed.
            composerT.f(1157296644);
            boolean zT = composerT.T(mutableState);
            Object objH2 = composerT.h();
            if (zT || objH2 == companion.a()) {
                final class DismissDialogAction extends Lambda implements Function0 {
                    public DismissDialogAction() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        NotificationFilterScreenKt.updateDialogVisible(mutableState, false);
                    }
                }
                objH2 = new DismissDialogAction();
                composerT.M(objH2);
            }
            composerT.Q();
            Function0 dismissAction = (Function0) objH2;
            composerT.f(1157296644);
            boolean zT2 = composerT.T(mutableState);
            Object objH3 = composerT.h();
            if (zT2 || objH3 == companion.a()) {
                final class DismissDialogAction2 extends Lambda implements Function0 {
                    public DismissDialogAction2() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        invoke();
                        return Unit.a;
                    }

                    public final void invoke() {
                        NotificationFilterScreenKt.updateDialogVisible(mutableState, false);
                    }
                }
                objH3 = new DismissDialogAction2();
                composerT.M(objH3);
            }
            composerT.Q();
            // (i2 << 9) & 7168 moves the change bits of onSendTrackingEvent, the first slot of i2,
            // into the slot of the fourth GlobalDialog argument.
            GlobalDialogViewKt.GlobalDialog(logScreen, dismissAction, (Function0) objH3, onSendTrackingEvent, composerT, 6 | ((i2 << 9) & 7168));
        }
        // These close the dialog group, then the box content and node, then the column content and
        // node, in reverse order of opening. Any start added above needs a matching end here.
        composerT.Q();
        composerT.Q();
        com.evberia.messagechecker.R();
        composerT.Q();
        composerT.Q();
        composerT.Q();
        com.evberia.messagechecker.R();
        composerT.Q();
        composerT.Q();
        if (ComposerKt.I()) {
            ComposerKt.S();
        }
        // Restarts with the arguments actually used, including the resolved back action, so a
        // restart keeps the same behaviour.
        ScopeUpdateScope scopeUpdateScopeB = composerT.B();
        if (scopeUpdateScopeB != null) {
            final class NotificationFilterViewUpdateAction extends Lambda implements Function2 {
                public NotificationFilterViewUpdateAction() {
                    super(2);
                }

                @Override
                public Object P0(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void invoke(Composer composer2, int changed) {
                    NotificationFilterScreenKt.NotificationFilterView(title, clickAction2, selectedMode, radioList, onRadioSelected, filters, dialogVisible, onAddFilter, onUpdateFilter, onDeleteFilter, onSendTrackingEvent, composer2, RecomposeScopeImplKt.a(i | 1), RecomposeScopeImplKt.a(i2), i3);
                }
            }
            scopeUpdateScopeB.a(new NotificationFilterViewUpdateAction());
        }
    }

    /**
     * Plain read of the remembered Boolean flag.
     */
    public static final boolean getDialogVisible(MutableState mutableState) {
        return ((Boolean) mutableState.getValue()).booleanValue();
    }

    public static final void setDialogVisible(MutableState mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }

    /** Entry point used by the list item lambdas to change the dialog state. */
    public static final void updateDialogVisible(MutableState mutableState, boolean z) {
        setDialogVisible(mutableState, z);
    }
}
