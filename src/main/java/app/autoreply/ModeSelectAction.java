/*
 * Tap handler for one mode row: it tells the mode's onToggle whether that mode was the current one
 * when the handler was built, so it passes true for the active row and false for the others.
 */
package app.autoreply;

import gk.Unit;

import uk.Lambda;

import tk.Function0;

public final class ModeSelectAction extends Lambda implements Function0 {

    public final AutoReplyModeData mode;
    public final int currentMode;

    public ModeSelectAction(AutoReplyModeData mode, int currentMode) {
        super(0);
        this.mode = mode;
        this.currentMode = currentMode;
    }

    @Override
    public Object invoke() {
        call();
        return Unit.a;
    }

    public final void call() {
        this.mode.getOnToggle().invoke(Boolean.valueOf(this.currentMode == this.mode.getModeId()));
    }
}
