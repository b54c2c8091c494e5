/*
 * A zero-argument callback that does nothing. SettingAutoReplyInfo uses the shared NO_OP instance
 * when its onClick argument is defaulted.
 */
package app.autoreply;

import gk.Unit;

import uk.Lambda;

import tk.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction NO_OP = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        call();
        return Unit.a;
    }

    public final void call() {
    }
}
