/*
 * Sets the shared slide-show dialog state to true through updateDialogVisible. KeywordsHeaderItem
 * remembers one per state object and passes it to the section header.
 */
package notificationfilter;

import gk.Unit;

import androidx.compose.runtime.MutableState;

import tk.Function0;

import uk.Lambda;

public final class ShowDialogAction extends Lambda implements Function0 {
    public final MutableState dialogState;

    public ShowDialogAction(MutableState mutableState) {
        super(0);
        this.dialogState = mutableState;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.a;
    }

    public final void run() {
        NotificationFilterScreenKt.updateDialogVisible(this.dialogState, true);
    }
}
