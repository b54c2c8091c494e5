/*
 * Draws one row of the contacts section of the search results. SearchResultView's list builder
 * supplies the contacts paging list, view model and screen. For each index the row reads the item
 * and resolves a photo, name, message, unread count, time and current keyword. It passes these to
 * ContentView.contentCard with delete, open and toggle callbacks built for that item. An index
 * whose item has not loaded yet draws nothing.
 */
package app.mainscreen;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.paging.compose.LazyPagingItems;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import ui.content.ContentView;
import app.mode.LogScreen;
import app.risk.AppItem;
import app.theme.AppColors;
import app.theme.ThemeKt;
import app.ui.text.SearchState;

import dc.h_2;

import gk.y_2;

import java.io.File;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

public final class ContactResultItem extends q_2 implements r_2 {
   public final LazyPagingItems $contacts;
   public final MainSearchViewModel $viewModel;
   public final LogScreen $location;

   public ContactResultItem(LazyPagingItems contacts, MainSearchViewModel viewModel, LogScreen location) {
      super(4);
      this.$contacts = contacts;
      this.$viewModel = viewModel;
      this.$location = location;
   }

   public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
      o_2.i(itemScope, "$this$items");
      // The index flag is computed only when the caller left the bits in 0x70 at zero: 32 if
      // composer.changed(index) reports a change, 16 if not. Skipping also needs the masked value
      // to equal 144, so with changed 0 and an unchanged index the value is 16 and the row is
      // drawn.
      if((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(n_2.I()) {
            n_2.T(2131303026, changed, -1,
                  "com.evberia.messagechecker.ui.main.SearchResultView.<anonymous>.<anonymous> (MainSearchScreen.kt:163)");
         }

         // get may return null for an index whose page is still loading; the early return still
         // calls n_2.S so it pairs with the n_2.T call above.
         AppItem item = (AppItem)this.$contacts.get(index);
         if(item == null) {
            if(n_2.I()) {
               n_2.S();
            }

            return;
         }

         String photoPath = item.getUserIconPath();
         File file;
         if(photoPath == null || !(file = new File(photoPath)).exists()) {
            file = null;
         }

         // A null path, or a path naming no existing file, falls back to the ic_people drawable
         // id.
         Painter painter = bc.a_2.d(file == null ? Integer.valueOf(R.drawable.ic_people) : file, null, null, null, false, 0,
               0, composer, 8, 126);
         String name = item.getUserName();
         if(name == null) {
            name = "";
         }

         String address = item.getAppName();
         String content = item.getMessage();
         String message = content == null ? "" : content;
         Long count = item.getNotReadCount();
         // Counts of zero or less produce no text: 4 becomes "4", while 0 becomes "".
         if(count.longValue() <= 0L) {
            count = null;
         }

         String countText;
         if(count == null || (countText = count.toString()) == null) {
            countText = "";
         }

         Long time = item.getMsgCreateTime();
         long timestamp = time != null ? time.longValue() : 0L;
         // The card receives null instead of an open callback when the item has no message id.
         ContactOpenAction openAction = (item.getMessageId() != null) ? new ContactOpenAction(this.$viewModel, item) : null;
         String keyword = ((SearchState)this.$viewModel.getUiState().getValue()).getKeyword();
         boolean favorite = item.isZenraRio();
         ContactToggleAction toggleAction = item.isZenraRio() ? new ContactToggleAction(this.$viewModel, item) : null;
         long highlightText = ((AppColors)composer.consume(ThemeKt.getLocalColors())).getHighlightText();
         long highlightBackground = ((AppColors)composer.consume(ThemeKt.getLocalColors())).getHighlightBackground();
         // The keyword goes in the argument slot where SearchResultItem passes its title keyword,
         // with null where SearchResultItem passes its subtitle keyword; every row gets a
         // ContactDeleteAction bound to this screen.
         ContentView.contentCard(painter, name, address, message, 0, null, countText, timestamp, new ContactDeleteAction(this.$viewModel, item, this.$location), null, null, null, openAction, favorite, toggleAction,
               false, keyword, null, null, highlightText, highlightBackground, composer, h_2.P, 0, 0, 429616);
         if(n_2.I()) {
            n_2.S();
         }
      }
   }

   @Override
   public Object f0(Object o, Object o1, Object o2, Object o3) {
      this.renderItem((LazyItemScope)o, ((Number)o1).intValue(), (Composer)o2, ((Number)o3).intValue());
      return y_2.a;
   }
}
