/*
 * No-argument toggle callback that MessageResultItem creates only when the item's isZenraRio is
 * true; invoking it calls the view model's toggleFavorite with the captured item.
 */
package app.mainscreen;

import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import app.risk.AppItem;

import gk.y_2;

import uk.q_2;

public final class MessageToggleAction extends q_2 implements tk.a_2 {
   public final MainSearchViewModel $viewModel;
   public final AppItem $item;

   public MessageToggleAction(MainSearchViewModel viewModel, AppItem item) {
      super(0);
      this.$viewModel = viewModel;
      this.$item = item;
   }

   @Override
   public Object D() {
      this.perform();
      return y_2.a;
   }

   public final void perform() {
      this.$viewModel.toggleFavorite(this.$item);
   }
}
