/*
 * Draws one search-history entry as a clickable row: a history icon, a spacer, the entry's message
 * inside a column, a second spacer and a cancel icon. MessageHistoryView's list builder supplies
 * the history list and view model. Tapping the row runs a HistoryClickAction and the cancel icon
 * runs a HistoryRemoveAction, both bound to the entry at this index. The row and column are laid
 * out by hand with nested groups and nodes, so each start call must meet its end call in reverse
 * order.
 */
package app.mainscreen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.data.table.MessageSearchHistory;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import a0.ClickableKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;

import d0.k_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import d0.o0_2;
import d0.p0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import java.util.List;

import m0.w1_2;

import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.s_2;

import tk.p_2;
import tk.r_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;
import uk.q_2;

public final class HistoryItemContent extends q_2 implements r_2 {
   public final List $histories;
   public final MainSearchViewModel $viewModel;

   public HistoryItemContent(List histories, MainSearchViewModel viewModel) {
      super(4);
      this.$histories = histories;
      this.$viewModel = viewModel;
   }

   public final void renderItem(LazyItemScope itemScope, int index, Composer composer, int changed) {
      o_2.i(itemScope, "$this$items");
      int dirty;
      // A parameter gets its change flag only when the caller left its bits at zero: the item
      // scope adds 4 if changed or 2 if not, and the index adds 32 or 16. With changed 0 and
      // nothing changed, dirty is 18, which fails the test against 146, so the row is drawn.
      if((changed & 0xe) == 0) {
         dirty = changed | (composer.changed(itemScope) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if((changed & 0x70) == 0) {
         dirty |= composer.changed(index) ? 32 : 16;
      }

      if((dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(n_2.I()) {
            n_2.T(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
         }

         // The list builder declares histories.size() items over this same list, so the index
         // stays in range.
         MessageSearchHistory history = (MessageSearchHistory)this.$histories.get(index);
         c1.b_2.a_2 alignment = c1.b_2.a;
         Alignment.Vertical verticalAlignment = alignment.i();
         Modifier.Companion modifier = Modifier.Companion;
         // The click modifier wraps the whole row; the 16 and 8 padding is applied after it in the
         // chain.
         Modifier rowModifier = PaddingKt.j(ClickableKt.e(modifier,
               false, null, null, new HistoryClickAction(this.$viewModel, history), 7, null), q2.g_2.p(16), q2.g_2.p(8));
         // Row: history icon, message text, remove icon
         composer.startReplaceableGroup(693286680);
         d0.c_2 arrangement = d0.c_2.a;
         MeasurePolicy rowPolicy = o0_2.a(arrangement.g(), verticalAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int rowKeyHash = i_2.a(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         w1.g_2.a_2 node = w1.g_2.x;
         tk.a_2 rowFactory = node.a();
         tk.q_2 rowContent = u1.v_2.b(rowModifier);
         // When the applier is not an Applier instance, i_2.c() is called before any node work
         // starts.
         if(!(composer.getApplier() instanceof Applier)) {
            i_2.c();
         }

         // On first composition a node is made from the factory; later passes reuse the existing
         // node.
         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = l3_2.a(composer);
         l3_2.b(rowUpdater, rowPolicy, node.e());
         l3_2.b(rowUpdater, rowLocals, node.g());
         p_2 setRowKeyHash = node.b();
         // The key hash is stored and applied only on insertion or when it differs from the
         // remembered value, so unchanged recompositions skip the write.
         if(rowUpdater.getInserting() || !o_2.d(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
         }

         rowContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         TextViewKt.IconText(null, b2.e_2.a(R.string.icon_history, composer, 0), 0L, s_2.c(28), null, null, null, composer, 3072, 117);
         // The same 12 spacing is placed on both sides of the text column.
         float spacing = 12;
         t0_2.a(SizeKt.o(modifier, q2.g_2.p(spacing)), composer, 6);
         Modifier columnModifier = p0_2.b(rowScope, modifier, 1.0F, false, 2, null);
         // Column holding the message text
         composer.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = k_2.a(arrangement.h(), alignment.k(), composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int columnKeyHash = i_2.a(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         tk.a_2 columnFactory = node.a();
         tk.q_2 columnContent = u1.v_2.b(columnModifier);
         if(!(composer.getApplier() instanceof Applier)) {
            i_2.c();
         }

         composer.startReusableNode();
         if(composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = l3_2.a(composer);
         l3_2.b(columnUpdater, columnPolicy, node.e());
         l3_2.b(columnUpdater, columnLocals, node.g());
         p_2 setColumnKeyHash = node.b();
         if(columnUpdater.getInserting() || !o_2.d(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
         }

         columnContent.P(j2_2.a(j2_2.b(composer)), composer, 0);
         composer.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         long textColor = ((AppColors)composer.consume(ThemeKt.getLocalColors())).getTextPrimary();
         TextStyle textStyle = ((AppTypography)composer.consume(ThemeKt.getLocalTypography())).getBody();
         w1_2.b(history.getMessage(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, p2.q_2.a.b(), false, 1, 0, null, textStyle,
               composer, 0, 3120, 55290);
         // These four calls close the column's inner group, its node, its key-hash group and its
         // outer group; the row's matching four follow the cancel icon.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
         t0_2.a(SizeKt.o(modifier, q2.g_2.p(spacing)), composer, 6);
         TextViewKt.IconText(null, b2.e_2.a(R.string.icon_cancel, composer, 0), ((AppColors)composer.consume(ThemeKt.getLocalColors())).getTextSecondary(), s_2.c(20), null,
               null, new HistoryRemoveAction(this.$viewModel, history), composer, 3072, 49);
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
    * f0 casts its four untyped arguments to scope, index, composer and flags and forwards them to
    * renderItem.
    */
   @Override
   public Object f0(Object o, Object o1, Object o2, Object o3) {
      this.renderItem((LazyItemScope)o, ((Number)o1).intValue(), (Composer)o2, ((Number)o3).intValue());
      return y_2.a;
   }
}
