/*
 * Click callback that SearchResultItem creates only for items with a message id; invoking it calls
 * the view model's removeCachedItem with the captured item.
 */
package app.mainscreen;

import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import app.risk.AppItem;

import gk.y_2;

import uk.q_2;

public final class ResultOpenAction extends q_2 implements tk.a_2 {
   public final MainSearchViewModel $viewModel;
   public final AppItem $item;

   public ResultOpenAction(MainSearchViewModel viewModel, AppItem item) {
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
      this.$viewModel.removeCachedItem(this.$item);
   }
}
