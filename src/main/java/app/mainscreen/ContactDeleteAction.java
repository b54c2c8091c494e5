/*
 * Click callback for a contact card: it keeps a view model, an item and a screen, and when invoked
 * it passes the item and screen to the view model's selectApp.
 */
package app.mainscreen;

import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import app.mode.LogScreen;
import app.risk.AppItem;

import gk.y_2;

import uk.q_2;

public final class ContactDeleteAction extends q_2 implements tk.a_2 {
   public final MainSearchViewModel $viewModel;
   public final AppItem $item;
   public final LogScreen $screen;

   public ContactDeleteAction(MainSearchViewModel viewModel, AppItem item, LogScreen screen) {
      super(0);
      this.$viewModel = viewModel;
      this.$item = item;
      this.$screen = screen;
   }

   /**
    * D only delegates to perform and returns y_2.a, so perform can also be called directly.
    */
   @Override
   public Object D() {
      this.perform();
      return y_2.a;
   }

   public final void perform() {
      this.$viewModel.selectApp(this.$item, this.$screen);
   }
}
