/*
 * One-argument function that takes a CommentState, wraps it in SettingFeedbackEvent.ResultEvent
 * and passes it to the stored onEvent function. S is the untyped entry point: it casts its
 * argument, calls invoke and returns y_2.a.
 */
package com.evberia.messagechecker.ui.setting.feedback;

import gk.y_2;

import ui.util.dialog.CommentState;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class FeedbackItemClickHandler extends q_2 implements l_2 {
    public final l_2 onEvent;

    public FeedbackItemClickHandler(l_2 onEvent) {
        super(1);
        this.onEvent = onEvent;
    }

    @Override
    public Object S(Object o) {
        invoke((CommentState) o);
        return y_2.a;
    }

    public final void invoke(CommentState commentState) {
        o_2.i(commentState, "it");
        this.onEvent.S(new SettingFeedbackEvent.ResultEvent(commentState));
    }
}
