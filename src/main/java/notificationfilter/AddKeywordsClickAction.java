/*
 * Wraps onAdd in a no-argument callback whose run calls onAdd.D. AddKeywordsButtonItem remembers
 * one of these per onAdd value for the add row.
 */
package notificationfilter;

import gk.Unit;

import tk.Function0;

import uk.Lambda;

public final class AddKeywordsClickAction extends Lambda implements Function0 {
    public final Function0 onAdd;

    public AddKeywordsClickAction(Function0 clickAction) {
        super(0);
        this.onAdd = clickAction;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }

    public final void run() {
        this.onAdd.D();
    }
}
