/*
 * Handles a checked-state change from a radio row. Only a true value calls onSelected.S with the
 * row's item; false does nothing, so unchecking a row never changes the selection.
 */
package notificationfilter;

import com.evberia.messagechecker.app.ui.text.RadioItem;

import gk.Unit;

import tk.Function1;

import uk.Lambda;

public final class RadioCheckedAction extends Lambda implements Function1 {
    public final Function1 onSelected;
    public final RadioItem item;

    public RadioCheckedAction(Function1 function1, RadioItem radioItem) {
        super(1);
        this.onSelected = function1;
        this.item = radioItem;
    }

    @Override
    public Object invoke(Object obj) {
        onChecked(((Boolean) obj).booleanValue());
        return Unit.a;
    }

    public final void onChecked(boolean z) {
        if (z) {
            this.onSelected.S(this.item);
        }
    }
}
