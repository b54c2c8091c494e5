/*
 * Handler that MessageResultItem passes to each message card; it forwards the events it receives
 * to the view model's sendAnalytics. The untyped argument is cast to
 * AnalyticsUseCase.AnalyticsEvent, so an argument of any other type fails with ClassCastException.
 */
package app.mainscreen;

import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import app.core.AnalyticsUseCase;

import gk.y_2;

import tk.l_2;

import uk.o_2;
import uk.q_2;

public final class ScanResultClickHandler extends q_2 implements l_2 {
   public final MainSearchViewModel $viewModel;

   public ScanResultClickHandler(MainSearchViewModel viewModel) {
      super(1);
      this.$viewModel = viewModel;
   }

   @Override
   public Object S(Object o) {
      this.onScanResultClick((AnalyticsUseCase.AnalyticsEvent)o);
      return y_2.a;
   }

   public final void onScanResultClick(AnalyticsUseCase.AnalyticsEvent it) {
      o_2.i(it, "it");
      this.$viewModel.sendAnalytics(it);
   }
}
