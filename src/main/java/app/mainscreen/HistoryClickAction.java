/*
 * Click handler for a search-history row. It passes the history entry's message to the view
 * model's search, with null as the second argument, so a tap searches for that stored text again.
 */
package app.mainscreen;

import com.evberia.messagechecker.data.table.MessageSearchHistory;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import gk.y_2;

import uk.q_2;

public final class HistoryClickAction extends q_2 implements tk.a_2 {
   public final MainSearchViewModel $viewModel;
   public final MessageSearchHistory $history;

   public HistoryClickAction(MainSearchViewModel viewModel, MessageSearchHistory history) {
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
      this.$viewModel.search(this.$history.getMessage(), null);
   }
}
