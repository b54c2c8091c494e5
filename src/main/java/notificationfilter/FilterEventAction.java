/*
 * Routes a menu event from one filter row to the matching callback for that row's
 * NotificationFilter. FilterListItems builds one of these per row and gives it to TextMenu.
 */
package notificationfilter;

import com.evberia.messagechecker.data.table.NotificationFilter;
import ui.content.ObjectVariant;

import gk.Unit;

import tk.Function1;

import uk.Intrinsics;
import uk.Lambda;

public final class FilterEventAction extends Lambda implements Function1 {
    public final Function1 onUpdate;
    public final NotificationFilter filter;
    public final Function1 onDelete;

    public FilterEventAction(Function1 function1, NotificationFilter notificationFilter, Function1 function12) {
        super(1);
        this.onUpdate = function1;
        this.filter = notificationFilter;
        this.onDelete = function12;
    }

    @Override
    public Object invoke(Object obj) {
        onEvent((ObjectVariant) obj);
        return Unit.a;
    }

    public final void onEvent(ObjectVariant objectVariant) {
        Function1 function1;
        Intrinsics.i(objectVariant, "it");
        // ThirdVariant selects onUpdate and SecondVariant selects onDelete; these are the same
        // variants that EditFilterAction and DeleteFilterRequestAction send to the view model. Any
        // other variant, FirstVariant included, returns before either callback is touched.
        if (Intrinsics.d(objectVariant, ObjectVariant.ThirdVariant.INSTANCE)) {
            function1 = this.onUpdate;
        } else if (!Intrinsics.d(objectVariant, ObjectVariant.SecondVariant.INSTANCE)) {
            return;
        } else {
            function1 = this.onDelete;
        }
        function1.S(this.filter);
    }
}
