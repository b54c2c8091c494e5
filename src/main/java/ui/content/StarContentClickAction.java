/*
 * Built and remembered inside StarViewKt's popup content, keyed on the popup-visibility state and
 * the click action. The invoke and onClick methods do the same work; invoke returns Unit so Kotlin
 * callers can use it as a no-argument function.
 */
package ui.content;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Click on the popup row: hides the popup, then forwards the click if there is one.
public final class StarContentClickAction extends Lambda implements Function0 {
    public final Function0 onUnstar;
    public final MutableState starred;

    public StarContentClickAction(Function0 clickAction, MutableState mutableState) {
        super(0);
        this.onUnstar = clickAction;
        this.starred = mutableState;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        StarViewKt.updateStarred(this.starred, false);
        Function0 clickAction = this.onUnstar;
        // Null when StarView got no click action; the popup still closes because the state was
        // already set to false.
        if (clickAction != null) {
            clickAction.invoke();
        }
    }
}
