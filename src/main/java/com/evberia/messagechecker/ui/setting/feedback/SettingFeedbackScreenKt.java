/*
 * Builds the feedback settings screen. SettingFeedbackScreen reads the rating and toast state from
 * the view model. It lays out a full-size box on the theme background, renders SettingFeedbackView
 * with a bound reference to the view model's onEvent, and shows a toast when toast state is
 * present. SettingFeedbackView builds a column holding a back-title top bar and a lazy list. The
 * list holds one rating item only while the rating state is non-null. User actions travel back as
 * SettingFeedbackEvent values through the onEvent function. Each composable registers a restart
 * object that calls it again with its own arguments, and every start call on the composer must be
 * closed by its matching end call in reverse order.
 */
package com.evberia.messagechecker.ui.setting.feedback;

import androidx.compose.foundation.c_2;
import androidx.compose.foundation.layout.f_2;
import androidx.compose.ui.Modifier;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.check.user.CheckUserViewModel;

import ui.lazylist.ComposeUtilKt;

import d0.h0_2;
import d0.m_2;

import e0.a0_2;
import e0.w_2;
import androidx.compose.foundation.lazy.LazyListState;

import gk.y_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import q0.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListScope;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import ui.util.dialog.RatingDialogKt;
import ui.util.dialog.RatingDialogState;

import app.theme.AppColors;
import app.theme.ThemeKt;

import tk.p_2;
import tk.q_2;

import app.ui.text.ToolbarKt;

import u1.c0_2;

import uk.o_2;

public abstract class SettingFeedbackScreenKt {
    /**
     * Unlike SettingFeedbackView, this function does not test i for skipping, so its body runs
     * every time this group is recomposed.
     */
    public static final void SettingFeedbackScreen(final SettingFeedbackViewModel settingFeedbackViewModel, Composer composer, final int i) {
        o_2.i(settingFeedbackViewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(619556448);
        if (n_2.I()) {
            n_2.T(619556448, i, -1, "com.evberia.messagechecker.ui.setting.feedback.SettingFeedbackScreen (SettingFeedbackScreen.kt:35)");
        }
        // Both values can be null: a null rating state hides the list item, and a null toast state
        // shows no toast.
        RatingDialogState ratingDialogState = (RatingDialogState) y0.a_2.b(settingFeedbackViewModel.getRatingState(), startRestartGroup, 8).getValue();
        CheckUserViewModel.ToastState toastState = (CheckUserViewModel.ToastState) y0.a_2.b(settingFeedbackViewModel.getToastState(), startRestartGroup, 8).getValue();
        // The background colour is read from the theme's AppColors composition local.
        Modifier background$default = c_2.d(f_2.f(Modifier.Companion, 0.0f, 1, null), ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), null, 2, null);
        startRestartGroup.startReplaceableGroup(733328855);
        c0_2 rememberBoxMeasurePolicy = d0.f_2.h(c1.b_2.a.o(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = i_2.a(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        w1.g_2.a_2 companion2 = w1.g_2.x;
        tk.a_2 constructor = companion2.a();
        q_2 materializerOf = u1.v_2.b(background$default);
        if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
            i_2.c();
        }
        startRestartGroup.startReusableNode();
        // On first composition the composer is inserting, so the box node is created with
        // constructor; on later passes the existing node is reused.
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = l3_2.a(startRestartGroup);
        l3_2.b(updater, rememberBoxMeasurePolicy, companion2.e());
        l3_2.b(updater, localMap, companion2.g());
        p_2 setCompositeKeyHash = companion2.b();
        // The composite key hash is applied only when the node is new or the stored hash differs
        // from the current one.
        if (updater.getInserting() || !o_2.d(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.P(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.c_2 boxScopeInstance = androidx.compose.foundation.layout.c_2.a;

        // Bound reference to SettingFeedbackViewModel.onEvent.
        final class OnEventReference extends uk.l_2 implements tk.l_2 {
            /**
             * Passes the view model as receiver, along with the name and descriptor of
             * SettingFeedbackViewModel.onEvent.
             */
            public OnEventReference(Object receiver) {
                super(1, receiver, SettingFeedbackViewModel.class, "onEvent", "onEvent(Lcom/evberia/messagechecker/ui/setting/feedback/SettingFeedbackEvent;)V", 0);
            }

            @Override
            public Object S(Object o) {
                invoke((SettingFeedbackEvent) o);
                return y_2.a;
            }

            /**
             * Every event given to this function is forwarded unchanged to the view model's
             * onEvent.
             */
            public final void invoke(SettingFeedbackEvent settingFeedbackEvent) {
                o_2.i(settingFeedbackEvent, "p0");
                ((SettingFeedbackViewModel) this.b).onEvent(settingFeedbackEvent);
            }
        }
        // A new OnEventReference is built on each pass of this function.
        SettingFeedbackView(ratingDialogState, new OnEventReference(settingFeedbackViewModel), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-203395685);
        if (toastState != null) {
            RatingDialogKt.RenderRatingToast(toastState, startRestartGroup, 0, 0);
        }
        // The four end calls that follow close, in reverse order, the groups and the node opened
        // above; adding or removing a start call needs a matching end here.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (n_2.I()) {
            n_2.S();
        }
        // A null scope means there is nothing to restart; otherwise ScreenRestart lets this
        // composable be run again on its own with the same view model.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        final class ScreenRestart extends uk.q_2 implements p_2 {
            public ScreenRestart() {
                super(2);
            }

            @Override
            public Object P0(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return y_2.a;
            }

            public final void invoke(Composer composer2, int i2) {
                // Passes the caller's i with its lowest bit set, through a2_2.a.
                SettingFeedbackScreenKt.SettingFeedbackScreen(settingFeedbackViewModel, composer2, a2_2.a(i | 1));
            }
        }
        endRestartGroup.updateScope(new ScreenRestart());
    }

    /**
     * Bits 14 of i describe ratingDialogState and bits 112 describe function1; when a field is
     * zero, the value is compared here and the result is stored in i2.
     */
    public static final void SettingFeedbackView(final RatingDialogState ratingDialogState, final tk.l_2 function1, Composer composer, final int i) {
        int i2;
        o_2.i(function1, "onEvent");
        Composer startRestartGroup = composer.startRestartGroup(-1807412025);
        if ((i & 14) == 0) {
            // 4 marks the state as changed and 2 as unchanged, compared through changed().
            i2 = (startRestartGroup.changed(ratingDialogState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            // 32 marks function1 as changed and 16 as unchanged, compared through
            // changedInstance().
            i2 |= startRestartGroup.changedInstance(function1) ? 32 : 16;
        }
        // With both parameters unchanged, i2 is 2 | 16 = 18 and 18 & 91 = 18, so a skipping
        // composer skips. If function1 changed, i2 is 2 | 32 = 34 and 34 & 91 = 2, so the body
        // runs.
        if ((i2 & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (n_2.I()) {
                n_2.T(-1807412025, i2, -1, "com.evberia.messagechecker.ui.setting.feedback.SettingFeedbackView (SettingFeedbackScreen.kt:55)");
            }
            // z is captured by the list content, and the remembered content is rebuilt when z
            // changes.
            final boolean z = ratingDialogState != null;
            // This single LazyListState is passed to both masks and to the list itself.
            LazyListState rememberScrollState = a0_2.a(0, 0, startRestartGroup, 0, 3);
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            d0.c_2 arrangement = d0.c_2.a;
            c0_2 columnMeasurePolicy = d0.k_2.a(arrangement.h(), c1.b_2.a.k(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = i_2.a(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            w1.g_2.a_2 companion2 = w1.g_2.x;
            tk.a_2 constructor = companion2.a();
            q_2 materializerOf = u1.v_2.b(companion);
            if (!(startRestartGroup.getApplier() instanceof androidx.compose.runtime.Applier)) {
                i_2.c();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = l3_2.a(startRestartGroup);
            l3_2.b(updater, columnMeasurePolicy, companion2.e());
            l3_2.b(updater, localMap, companion2.g());
            p_2 setCompositeKeyHash = companion2.b();
            if (updater.getInserting() || !o_2.d(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializerOf.P(j2_2.a(j2_2.b(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            m_2 columnScopeInstance = m_2.a;
            String stringResource = b2.e_2.a(R.string.setting_feedback, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(function1);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // BackClick captures function1, so it is rebuilt whenever function1 changes; otherwise
            // a back click would still reach the old callback.
            if (changed || rememberedValue == l_2.a.a()) {
                final class BackClick extends uk.q_2 implements tk.a_2 {
                    public BackClick() {
                        super(0);
                    }

                    @Override
                    public Object D() {
                        run();
                        return y_2.a;
                    }

                    public final void run() {
                        // A back click sends SettingFeedbackEvent.Back.INSTANCE through onEvent.
                        function1.S(SettingFeedbackEvent.Back.INSTANCE);
                    }
                }
                rememberedValue = new BackClick();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Copies the computed change bits into a final local, so the list content can pass
            // them to FeedbackItemContent.
            final int dirty = i2;
            ToolbarKt.BackTitleTopBar(stringResource, null, null, null, (tk.a_2) rememberedValue, null, null, null, null, startRestartGroup, 0, 494);
            // Starts from a column-scoped modifier with 1.0f. It adds a header mask and then a
            // footer mask, both using the list state and the theme background colour, and finishes
            // with y.l_2.b.
            Modifier listModifier = y.l_2.b(ComposeUtilKt.lazyColumnFooterMask$default(ComposeUtilKt.lazyColumnHeaderMask$default(d0.l_2.b(columnScopeInstance, companion, 1.0f, false, 2, null), rememberScrollState, ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), false, 4, null), rememberScrollState, ((AppColors) startRestartGroup.consume(ThemeKt.getLocalAppColors())).getBackground(), false, 4, null), null, null, 3, null);
            // Content padding is built from 24 and item spacing from 20, both through q2.g_2.p.
            h0_2 contentPadding = androidx.compose.foundation.layout.e_2.a(q2.g_2.p(24));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy = arrangement.o(q2.g_2.p(20));
            Object valueOf = Boolean.valueOf(z);
            startRestartGroup.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed() calls run on every pass, so each
            // key is checked and recorded even when an earlier one already changed.
            boolean changed2 = startRestartGroup.changed(valueOf) | startRestartGroup.changed(ratingDialogState) | startRestartGroup.changed(function1);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == l_2.a.a()) {
                final class FeedbackListContent extends uk.q_2 implements tk.l_2 {
                    public FeedbackListContent() {
                        super(1);
                    }

                    @Override
                    public Object S(Object o) {
                        invoke((LazyListScope) o);
                        return y_2.a;
                    }

                    public final void invoke(LazyListScope lazyListScope) {
                        o_2.i(lazyListScope, "$this$LazyColumn");
                        // When the rating state is null, the list content adds no items, so the
                        // list stays empty.
                        if (z) {
                            // Adds one item whose content is a FeedbackItemContent holding the
                            // state, the callback and the dirty bits; its key 1488649474 matches
                            // the trace key used inside FeedbackItemContent.
                            w_2.d(lazyListScope, null, null, x0.c_2.c(1488649474, true, new FeedbackItemContent(ratingDialogState, function1, dirty)), 3, null);
                        }
                    }
                }
                rememberedValue2 = new FeedbackListContent();
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            startRestartGroup.endReplaceableGroup();
            // Emits the lazy column with the list modifier, the shared list state, the padding,
            // the spacing and the remembered content function.
            e0.c_2.a(listModifier, rememberScrollState, contentPadding, false, spacedBy, null, null, false, (tk.l_2) rememberedValue2, startRestartGroup, 24960, 232);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (n_2.I()) {
                n_2.S();
            }
        } else {
            // When skipping, the previous output is kept, but the restart group below is still
            // closed and its scope still registered.
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means there is no restart to register; otherwise ViewRestart re-invokes
        // this view with the same state and callback.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        final class ViewRestart extends uk.q_2 implements p_2 {
            public ViewRestart() {
                super(2);
            }

            @Override
            public Object P0(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return y_2.a;
            }

            public final void invoke(Composer composer2, int i3) {
                // Reruns the view with the same rating state and callback, passing the caller's i
                // with its lowest bit set through a2_2.a.
                SettingFeedbackScreenKt.SettingFeedbackView(ratingDialogState, function1, composer2, a2_2.a(i | 1));
            }
        }
        endRestartGroup.updateScope(new ViewRestart());
    }
}
