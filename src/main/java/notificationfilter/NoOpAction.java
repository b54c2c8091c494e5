/*
 * Its shared INSTANCE replaces onBackClick in NotificationFilterView when bit 2 of the default
 * mask i3 is set.
 */
package notificationfilter;

import gk.Unit;

import tk.Function0;

import uk.Lambda;

/** Default back action that does nothing. */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.a;
    }

    public final void doNothing() {
    }
}
