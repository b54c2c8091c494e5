/*
 * Content of the single lazy-list item on the feedback settings screen. When the RatingDialogState
 * is non-null, it draws the rating view. It passes in a FeedbackItemClickHandler, kept in the
 * composer's remembered slot, which turns rating results into events for onEvent. P is the untyped
 * three-argument entry point, which forwards to invoke.
 */
package com.evberia.messagechecker.ui.setting.feedback;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import gk.y_2;

import q0.n_2;

import ui.util.dialog.RatingDialogKt;
import ui.util.dialog.RatingDialogState;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class FeedbackItemContent extends q_2 implements tk.q_2 {
    public final RatingDialogState state;
    public final l_2 onEvent;
    public final int dirty;

    public FeedbackItemContent(RatingDialogState state, l_2 onEvent, int dirty) {
        super(3);
        this.state = state;
        this.onEvent = onEvent;
        this.dirty = dirty;
    }

    @Override
    public Object P(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return y_2.a;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        o_2.i(lazyItemScope, "$this$item");
        // When i & 81 equals 16 and the composer reports skipping, the earlier output is kept and
        // no rating view is emitted again.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // n_2.T here and n_2.S at the end both run only when n_2.I() is true, so they stay paired.
        if (n_2.I()) {
            n_2.T(1488649474, i, -1, "com.evberia.messagechecker.ui.setting.feedback.SettingFeedbackView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingFeedbackScreen.kt:83)");
        }
        RatingDialogState ratingDialogState = this.state;
        // A null state draws nothing, but the n_2 pairing below still runs.
        if (ratingDialogState != null) {
            l_2 function1 = this.onEvent;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(function1);
            Object rememberedValue = composer.rememberedValue();
            // The handler is rebuilt only when onEvent changed or the slot is still empty, so
            // recompositions with the same callback reuse one handler instance.
            if (changed || rememberedValue == q0.l_2.a.a()) {
                rememberedValue = new FeedbackItemClickHandler(function1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            RatingDialogKt.renderRatingView(null, ratingDialogState, null, false, (l_2) rememberedValue, composer, 3072, 5);
        }
        if (n_2.I()) {
            n_2.S();
        }
    }
}
