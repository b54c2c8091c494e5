/*
 * Card callback that asks the view model to select the captured item with the current search
 * keyword and screen. The keyword is read from the UI state when the callback runs, not when the
 * card was drawn, so a keyword changed in between is the one that gets used.
 */
package app.mainscreen;

import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import app.mode.LogScreen;
import app.risk.AppItem;
import app.ui.text.SearchState;

import gk.y_2;

import uk.q_2;

public final class MessageRetryAction extends q_2 implements tk.a_2 {
   public final MainSearchViewModel $viewModel;
   public final AppItem $item;
   public final LogScreen $screen;

   public MessageRetryAction(MainSearchViewModel viewModel, AppItem item, LogScreen screen) {
      super(0);
      this.$viewModel = viewModel;
      this.$item = item;
      this.$screen = screen;
   }

   @Override
   public Object D() {
      this.perform();
      return y_2.a;
   }

   public final void perform() {
      MainSearchViewModel model = this.$viewModel;
      model.selectWithKeyword(this.$item, ((SearchState)model.getUiState().getValue()).getKeyword(), this.$screen);
   }
}
