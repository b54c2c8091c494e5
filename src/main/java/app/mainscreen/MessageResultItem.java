/*
 * Draws one row of the messages section of the search results inside a padded box. For each index
 * it reads the item, collects the URLs of its scan results, and resolves a photo and text fields.
 * It passes these to CardContentView.CardContent along with callbacks for the item: a retry action
 * on every row, open and toggle actions only when their conditions hold, and a handler that
 * forwards analytics events. An item that has not loaded yet draws nothing.
 */
package app.mainscreen;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.paging.compose.LazyPagingItems;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.response.UrlRiskLevel;
import com.evberia.messagechecker.data.response.UrlScanResult;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import androidx.compose.foundation.layout.BoxScopeInstance;
import d0.PaddingKt;
import androidx.compose.ui.Modifier;

import ui.content.CardContentView;
import app.mode.LogScreen;
import app.risk.AppItem;
import app.theme.AppColors;
import app.theme.ThemeKt;
import app.ui.text.SearchState;

import dc.h_2;

import gk.y_2;

import hk.s_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import tk.p_2;
import tk.r_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

public final class MessageResultItem extends q_2 implements r_2 {
   /**
    * Filled from the constructor's messages argument.
    */
   public final LazyPagingItems $apps;
   public final MainSearchViewModel $viewModel;
   public final LogScreen $location;

   public MessageResultItem(LazyPagingItems messages, MainSearchViewModel viewModel, LogScreen location) {
      super(4);
      this.$apps = messages;
      this.$viewModel = viewModel;
      this.$location = location;
   }

   public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
      o_2.i(itemScope, "$this$items");
      // The index flag is added only when the caller left the bits in 0x70 at zero, 32 if changed
      // and 16 if not. Skipping needs the masked value to be 144 and the composer to be skipping.
      if((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(n_2.I()) {
            n_2.T(474194769, changed, -1,
                  "com.evberia.messagechecker.ui.main.SearchResultView.<anonymous>.<anonymous> (MainSearchScreen.kt:211)");
         }

         // A null item returns early, still calling n_2.S to pair with the n_2.T above.
         AppItem item = (AppItem)this.$apps.get(index);
         if(item == null) {
            if(n_2.I()) {
               n_2.S();
            }

            return;
         }

         Modifier boxModifier = PaddingKt.j(Modifier.Companion,
               q2.g_2.p(24), q2.g_2.p(8));
         MainSearchViewModel model = this.$viewModel;
         LogScreen location = this.$location;
         // Box wrapping the message card
         composer.startReplaceableGroup(733328855);
         // The box is built like the other hand-made layouts: groups, key hash, node creation or
         // reuse, then the updater. Its groups and node are closed after CardContent.
         MeasurePolicy boxPolicy = d0.f_2.h(c1.b_2.a.o(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int boxKeyHash = i_2.a(composer, 0);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         w1.g_2.a_2 node = w1.g_2.x;
         tk.a_2 boxFactory = node.a();
         tk.q_2 boxContent = u1.v_2.b(boxModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            i_2.c();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }

         Composer boxUpdater = l3_2.a(composer);
         l3_2.b(boxUpdater, boxPolicy, node.e());
         l3_2.b(boxUpdater, boxLocals, node.g());
         p_2 setBoxKeyHash = node.b();
         if(boxUpdater.getInserting() || !o_2.d(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, setBoxKeyHash);
         }

         boxContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         UrlRiskLevel level = item.getUrlRiskLevels();
         List scanResults;
         List urls;
         // URLs keep the order of the scan results. A missing risk level or null result list falls
         // back to hk.r_2.j(). For example, results for two links give a two-element list of their
         // getUrl values.
         if(level != null && (scanResults = level.getResults()) != null) {
            Iterable iterable = (Iterable)scanResults;
            ArrayList mapped = new ArrayList<>(s_2.u(iterable, 10));
            for(UrlScanResult result : (Iterable<UrlScanResult>)iterable) {
               mapped.add(result.getUrl());
            }

            urls = mapped;
         } else {
            urls = hk.r_2.j();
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
         String displayName = item.getUserName();
         String name = displayName == null ? "" : displayName;
         String address = item.getAppName();
         String content = item.getMessage();
         String message = content == null ? "" : content;
         Long time = item.getMsgCreateTime();
         // The keyword is read from the UI state at render time, and a missing time becomes 0.
         // Open and toggle actions are null unless the item has a message id or isZenraRio is
         // true, respectively.
         CardContentView.CardContent(painter, name, address, message, "", time != null ? time.longValue() : 0L, new MessageRetryAction(model, item, location),
               (item.getMessageId() != null) ? new MessageOpenAction(model, item) : null, null, ((SearchState)model.getUiState().getValue()).getKeyword(), urls,
               item.isZenraRio() ? new MessageToggleAction(model, item) : null, new ScanResultClickHandler(model), ((AppColors)composer.consume(ThemeKt.getLocalColors())).getHighlightText(),
               ((AppColors)composer.consume(ThemeKt.getLocalColors())).getHighlightBackground(), composer, h_2.P | 0x6000, 8, 256);
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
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
