/*
 * Callback for the cancel icon of a history row: invoking it passes the captured history entry to
 * the view model's removeSearchHistory.
 */
package app.mainscreen;

import com.evberia.messagechecker.data.table.MessageSearchHistory;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import gk.y_2;

import uk.q_2;

public final class HistoryRemoveAction extends q_2 implements tk.a_2 {
   public final MainSearchViewModel $viewModel;
   public final MessageSearchHistory $history;

   public HistoryRemoveAction(MainSearchViewModel viewModel, MessageSearchHistory history) {
      super(0);
      this.$viewModel = viewModel;
      this.$history = history;
   }

   @Override
   public Object D() {
      this.perform();
      return y_2.a;
   }

   public final void perform() {
      this.$viewModel.removeSearchHistory(this.$history);
   }
}
