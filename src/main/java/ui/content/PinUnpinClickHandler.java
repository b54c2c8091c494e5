/*
 * Click action for the unpin row in PinView's popup: invoking it clears the shared Boolean state
 * that keeps the popup shown, then runs onUnpin.
 */
package ui.content;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PinUnpinClickHandler extends Lambda implements Function0 {
   public final MutableState<Boolean> $pinnedState;
   public final Function0 $onUnpin;

   public PinUnpinClickHandler(Function0 onUnpin, MutableState<Boolean> pinnedState) {
      super(0);
      this.$onUnpin = onUnpin;
      this.$pinnedState = pinnedState;
   }

   /**
    * The state is written before onUnpin runs, so it is already false even if the callback throws.
    */
   public final void onUnpinClicked() {
      PinViewKt.updatePinned(this.$pinnedState, false);
      this.$onUnpin.invoke();
   }

   @Override
   public Object invoke() {
      this.onUnpinClicked();
      return Unit.INSTANCE;
   }
}
