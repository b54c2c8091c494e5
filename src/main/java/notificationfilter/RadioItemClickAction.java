/*
 * Click callback for a radio row. It calls onSelected.S with whichever RadioItem the row reports,
 * not a captured one. RadioListItem remembers one instance per onSelected value.
 */
package notificationfilter;

import com.evberia.messagechecker.app.ui.text.RadioItem;

import gk.Unit;

import tk.Function1;

import uk.Intrinsics;
import uk.Lambda;

public final class RadioItemClickAction extends Lambda implements Function1 {
    public final Function1 onSelected;

    public RadioItemClickAction(Function1 function1) {
        super(1);
        this.onSelected = function1;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RadioItem) obj);
        return Unit.a;
    }

    public final void invoke(RadioItem radioItem) {
        Intrinsics.i(radioItem, "it");
        this.onSelected.S(radioItem);
    }
}
