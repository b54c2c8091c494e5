/*
 * Draws one row of the apps section of the search results. It builds a title and subtitle from the
 * user name and app name, and an icon that depends on the screen showing the results. It also
 * prepares a message with a placeholder, an unread count and a time, and decides which text line
 * receives the search keyword. All of this goes to ContentView.contentCard with per-item
 * callbacks, and an item that has not loaded yet draws nothing.
 */
package app.mainscreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.paging.compose.LazyPagingItems;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;
import com.evberia.messagechecker.ui.root.MainRootScreenKt;

import ui.content.ContentView;
import app.mode.LogScreen;
import app.risk.AppItem;
import app.theme.AppColors;
import app.theme.ThemeKt;
import app.ui.text.SearchState;

import gk.y_2;

import java.io.File;

import nn.s_2;

import androidx.compose.runtime.Composer;
import q0.n_2;

import tk.r_2;

import uk.o_2;
import uk.q_2;

public final class SearchResultItem extends q_2 implements r_2 {
   public final LazyPagingItems $apps;
   public final LogScreen $location;
   public final MainSearchViewModel $viewModel;

   public SearchResultItem(LazyPagingItems apps, LogScreen location, MainSearchViewModel viewModel) {
      super(4);
      this.$apps = apps;
      this.$location = location;
      this.$viewModel = viewModel;
   }

   public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
      o_2.i(itemScope, "$this$items");
      // As in the other renderers, the index flag is 32 or 16 only when the caller left the bits
      // in 0x70 at zero, and skipping needs the masked value to be 144.
      if((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(n_2.I()) {
            n_2.T(2001699977, changed, -1,
                  "com.evberia.messagechecker.ui.main.SearchResultView.<anonymous>.<anonymous> (MainSearchScreen.kt:100)");
         }

         // A null item returns early, still calling n_2.S to pair with n_2.T.
         AppItem item = (AppItem)this.$apps.get(index);
         if(item == null) {
            if(n_2.I()) {
               n_2.S();
            }

            return;
         }

         // Name "Ann" with app name "Chat" gives title "Ann" and subtitle "Chat"; a null or empty
         // name gives title "Chat" and an empty subtitle.
         CharSequence displayName = item.getUserName();
         String title;
         String subtitle;
         // Without a display name the address becomes the title
         if(displayName == null || displayName.length() == 0) {
            title = item.getAppName();
            subtitle = "";
         } else {
            title = item.getUserName();
            subtitle = item.getAppName();
         }

         Painter icon;
         // On CloseFriendsList the icon is the user's photo file, falling back to ic_people;
         // elsewhere it is the app icon the view model returns for the item's package. Each branch
         // opens a group with its own key, so switching screens replaces the icon's composition.
         if(this.$location == LogScreen.CloseFriendsList) {
            composer.startReplaceableGroup(1477925630);
            String photoPath = item.getUserIconPath();
            File file;
            if(photoPath == null || !(file = new File(photoPath)).exists()) {
               file = null;
            }

            icon = bc.a_2.d(file == null ? Integer.valueOf(R.drawable.ic_people) : file, null, null, null, false, 0,
                  0, composer, 8, 126);
         } else {
            composer.startReplaceableGroup(1477925907);
            icon = MainRootScreenKt.painter(this.$viewModel.getAppIcon(item.getAppPackage()), composer, 8);
         }

         // This single end call closes whichever branch group was opened above.
         composer.endReplaceableGroup();
         composer.startReplaceableGroup(1477926139);
         String content = item.getMessage();
         if(content == null) {
            content = "";
         }

         // When s_2.t(content) is true, the empty_message string resource is shown instead; the
         // lookup sits inside group 1477926139.
         String message = s_2.t(content) ? b2.e_2.a(R.string.empty_message, composer, 0) : content;
         composer.endReplaceableGroup();
         Long count = item.getNotReadCount();
         // Counts of zero or less give an empty text, while 5 gives "5".
         if(count.longValue() <= 0L) {
            count = null;
         }

         String countText;
         if(count == null || (countText = count.toString()) == null) {
            countText = "";
         }

         Long time = item.getMsgCreateTime();
         long timestamp = time != null ? time.longValue() : 0L;
         ResultOpenAction openAction = (item.getMessageId() != null) ? new ResultOpenAction(this.$viewModel, item) : null;
         // The keyword goes to exactly one line: to the title when the subtitle is empty and to
         // the subtitle otherwise. With a name present, the app-name line receives it; with no
         // name, the title, which then holds the app name, receives it.
         String titleKeyword = subtitle.length() == 0 ? ((SearchState)this.$viewModel.getUiState().getValue()).getKeyword() : "";
         String subtitleKeyword = subtitle.length() > 0 ? ((SearchState)this.$viewModel.getUiState().getValue()).getKeyword() : "";
         boolean favorite = item.isZenraRio();
         ResultToggleAction toggleAction = item.isZenraRio() ? new ResultToggleAction(this.$viewModel, item) : null;
         long highlightText = ((AppColors)composer.consume(ThemeKt.getLocalColors())).getHighlightText();
         long highlightBackground = ((AppColors)composer.consume(ThemeKt.getLocalColors())).getHighlightBackground();
         // A ResultDeleteAction bound to this screen is created for every row.
         ContentView.contentCard(icon, title, subtitle, message, 0, null, countText, timestamp, new ResultDeleteAction(this.$viewModel, item, this.$location), null, null, null, openAction, favorite, toggleAction,
               false, titleKeyword, subtitleKeyword, null, highlightText, highlightBackground, composer, 8, 0, 0, 298544);
         if(n_2.I()) {
            n_2.S();
         }
      }
   }

   /**
    * f0 casts the untyped arguments and forwards them to renderItem.
    */
   @Override
   public Object f0(Object o, Object o1, Object o2, Object o3) {
      this.renderItem((LazyItemScope)o, ((Number)o1).intValue(), (Composer)o2, ((Number)o3).intValue());
      return y_2.a;
   }
}
