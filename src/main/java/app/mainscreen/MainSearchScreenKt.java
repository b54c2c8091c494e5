/*
 * Composes the body of the main search screen. SearchResultView checks the apps, contacts and
 * messages paging lists. It then shows either EmptySearchView or a scrolling list with one titled
 * section for each non-empty source, drawn by SearchResultItem, ContactResultItem and
 * MessageResultItem. MessageHistoryView shows saved searches in a card-shaped list whose rows come
 * from HistoryItemContent. Each function opens a restart group and, when the composer returns a
 * scope, registers an object that calls the same function again with the same arguments.
 */
package app.mainscreen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.paging.compose.LazyPagingItems;

import com.evberia.messagechecker.R;
import com.evberia.messagechecker.ui.main.MainSearchViewModel;

import a0.BackgroundKt;
import d0.PaddingKt;
import d0.SizeKt;
import androidx.compose.ui.Modifier;

import app.mode.LogScreen;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.theme.AppTypography;
import app.theme.ThemeKt;
import app.ui.text.TextViewKt;

import androidx.compose.foundation.layout.PaddingValues;
import d0.o0_2;
import androidx.compose.foundation.layout.RowScopeInstance;
import d0.t0_2;

import e0.a0_2;
import e0.w_2;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.text.TextStyle;

import gk.y_2;

import java.util.List;

import m0.w1_2;

import q0.a2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import q0.i_2;
import q0.j2_2;
import q0.l3_2;
import androidx.compose.runtime.Composer;
import q0.n_2;
import androidx.compose.runtime.CompositionLocalMap;

import q2.s_2;

import tk.p_2;
import tk.q_2;

import androidx.compose.ui.layout.MeasurePolicy;

import uk.o_2;

import ui.lazylist.ComposeUtilKt;

public abstract class MainSearchScreenKt {
   /**
    * Horizontal inset of the history card, also used as EmptySearchView's padding whenever that
    * argument is defaulted.
    */
   public static final float horizontalPadding = q2.g_2.p(24);

   /**
    * Bit 1 of defaults means the caller supplied no padding, and horizontalPadding takes its place
    * after the skip check.
    */
   public static final void EmptySearchView(float padding, Composer composer, int changed, int defaults) {
      int dirty = changed;
      Composer restartComposer = composer.startRestartGroup(501810606);
      int paddingDefaulted = defaults & 1;
      // A defaulted padding counts as unchanged, so 6 is ORed in. Otherwise, when the caller left
      // the bits in 0xe at zero, 4 or 2 records whether padding changed. With changed 0 and a
      // defaulted padding, dirty is 6 and 6 & 0xb is 2, so the body is skipped whenever the
      // composer is skipping.
      if(paddingDefaulted != 0) {
         dirty = changed | 6;
      } else if((changed & 0xe) == 0) {
         dirty = (restartComposer.changed(padding) ? 4 : 2) | changed;
      }

      if((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(paddingDefaulted != 0) {
            padding = horizontalPadding;
         }

         if(n_2.I()) {
            n_2.T(501810606, changed, -1, "com.evberia.messagechecker.ui.main.EmptySearchView (MainSearchScreen.kt:38)");
         }

         Modifier.Companion modifier = Modifier.Companion;
         // Padding comes before the background in the chain, so the surface-coloured card shape is
         // drawn inside the inset.
         Modifier background = BackgroundKt.c(SizeKt.h(PaddingKt.k(modifier,
               padding, 0.0F, 2, null), 0.0F, 1, null), ((AppColors)restartComposer.consume(ThemeKt.getLocalColors())).getSurface(), ((AppShapes)restartComposer.consume(ThemeKt.getLocalShapes())).getCardShape());
         float horizontal = q2.g_2.p(16);
         float vertical = 12;
         Modifier rowModifier = PaddingKt.j(background, horizontal, q2.g_2.p(vertical));
         Alignment.Vertical verticalAlignment = c1.b_2.a.i();
         // Row layout with a search icon followed by the "no result" text
         restartComposer.startReplaceableGroup(693286680);
         MeasurePolicy measurePolicy = o0_2.a(d0.c_2.a.g(), verticalAlignment, restartComposer, 48);
         restartComposer.startReplaceableGroup(-1323940314);
         // This hash is written to the node later, and only when inserting or when it differs from
         // the remembered value.
         int compositeKeyHash = i_2.a(restartComposer, 0);
         CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
         w1.g_2.a_2 node = w1.g_2.x;
         tk.a_2 factory = node.a();
         q_2 content = u1.v_2.b(rowModifier);
         if(!(restartComposer.getApplier() instanceof Applier)) {
            i_2.c();
         }

         restartComposer.startReusableNode();
         // A node is created on first insertion and reused on recomposition; it is closed by
         // endNode after the text.
         if(restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         Composer updater = l3_2.a(restartComposer);
         l3_2.b(updater, measurePolicy, node.e());
         l3_2.b(updater, localMap, node.g());
         p_2 setCompositeKeyHash = node.b();
         if(updater.getInserting() || !o_2.d(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         content.P(j2_2.a(j2_2.b(restartComposer)), restartComposer, 0);
         restartComposer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         TextViewKt.IconText(null, b2.e_2.a(R.string.icon_search, restartComposer, 0), ((AppColors)restartComposer.consume(ThemeKt.getLocalColors())).getTextSecondary(), s_2.c(28), null, null,
               null, restartComposer, 3072, 113);
         t0_2.a(SizeKt.o(modifier, q2.g_2.p(vertical)), restartComposer, 6);
         String noResult = b2.e_2.a(R.string.search_no_result, restartComposer, 0);
         TextStyle textStyle = ((AppTypography)restartComposer.consume(ThemeKt.getLocalTypography())).getBody();
         w1_2.b(noResult, null, ((AppColors)restartComposer.consume(ThemeKt.getLocalColors())).getTextSecondary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, textStyle, restartComposer, 0, 0, 65530);
         // Closes, in order, the content group, the row node, the key-hash group and the outer row
         // group opened above.
         restartComposer.endReplaceableGroup();
         restartComposer.endNode();
         restartComposer.endReplaceableGroup();
         restartComposer.endReplaceableGroup();
         if(n_2.I()) {
            n_2.S();
         }
      }

      // endRestartGroup returns null when the body read nothing that can trigger recomposition.
      // Otherwise the registered object calls EmptySearchView again with the padding resolved here
      // and the same defaults.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         float restartPadding = padding;
         final class EmptySearchViewRestart extends uk.q_2 implements p_2 {
            public EmptySearchViewRestart() {
               super(2);
            }

            @Override
            public Object P0(Object o, Object o1) {
               restart((Composer)o, ((Number)o1).intValue());
               return y_2.a;
            }

            public final void restart(Composer nextComposer, int force) {
               MainSearchScreenKt.EmptySearchView(restartPadding, nextComposer, a2_2.a(changed | 1), defaults);
            }
         }
         scope.updateScope(new EmptySearchViewRestart());
      }
   }

   /**
    * Shows the history entries in a lazy list inside a card. The card is inset by
    * horizontalPadding, shaped with the card shape and filled with the surface colour, and its
    * content padding is built from q2.g_2.p(8).
    */
   public static final void MessageHistoryView(MainSearchViewModel viewModel, List searchHistories, Composer composer, int changed) {
      o_2.i(viewModel, "viewModel");
      o_2.i(searchHistories, "searchHistories");
      Composer restartComposer = composer.startRestartGroup(-780254827);
      if(n_2.I()) {
         n_2.T(-780254827, changed, -1, "com.evberia.messagechecker.ui.main.MessageHistoryView (MainSearchScreen.kt:252)");
      }

      final class HistoryListContent extends uk.q_2 implements tk.l_2 {
         public HistoryListContent() {
            super(1);
         }

         @Override
         public Object S(Object o) {
            build((LazyListScope)o);
            return y_2.a;
         }

         /**
          * No item key is given. ItemIndexMapper over NullKeyFunction serves as the content-type
          * function and yields null for every entry. The item lambda's key -632812321 matches the
          * key HistoryItemContent reports.
          */
         public final void build(LazyListScope listScope) {
            o_2.i(listScope, "$this$LazyColumn");
            List histories = searchHistories;
            MainSearchViewModel model = viewModel;
            NullKeyFunction keyFunction = NullKeyFunction.INSTANCE;
            listScope.items(histories.size(), null, new ItemIndexMapper(keyFunction, histories),
                  x0.c_2.c(-632812321, true, new HistoryItemContent(histories, model)));
         }
      }

      e0.c_2.a(BackgroundKt.d(e1.f_2.a(SizeKt.h(PaddingKt.k(Modifier.Companion,
            horizontalPadding, 0.0F, 2, null), 0.0F, 1, null), ((AppShapes)restartComposer.consume(ThemeKt.getLocalShapes())).getCardShape()), ((AppColors)restartComposer.consume(ThemeKt.getLocalColors())).getSurface(), null, 2,
            null), null, PaddingKt.c(0.0F, q2.g_2.p(8), 1, null), false, null, null,
            null, false, new HistoryListContent(), restartComposer, 384, 250);
      if(n_2.I()) {
         n_2.S();
      }

      // The restart object captures viewModel and searchHistories as passed in, so a restarted
      // pass renders the same list instance.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         final class MessageHistoryViewRestart extends uk.q_2 implements p_2 {
            public MessageHistoryViewRestart() {
               super(2);
            }

            @Override
            public Object P0(Object o, Object o1) {
               restart((Composer)o, ((Number)o1).intValue());
               return y_2.a;
            }

            public final void restart(Composer nextComposer, int force) {
               MainSearchScreenKt.MessageHistoryView(viewModel, searchHistories, nextComposer, a2_2.a(changed | 1));
            }
         }
         scope.updateScope(new MessageHistoryViewRestart());
      }
   }

   /**
    * apps is optional: bit 2 of defaults forces it to null, which removes the app section and
    * drops apps from the empty check. o_2.i is called on the other object arguments but not on
    * apps.
    */
   public static final void SearchResultView(MainSearchViewModel viewModel, LazyPagingItems apps, LazyPagingItems messages, LazyPagingItems contacts, LogScreen location, Composer composer, int changed, int defaults) {
      o_2.i(viewModel, "viewModel");
      o_2.i(messages, "messages");
      o_2.i(contacts, "contacts");
      o_2.i(location, "location");
      Composer restartComposer = composer.startRestartGroup(760203393);
      LazyPagingItems appItems;
      if((defaults & 2) != 0) {
         appItems = null;
      } else {
         appItems = apps;
      }

      if(n_2.I()) {
         n_2.T(760203393, changed, -1, "com.evberia.messagechecker.ui.main.SearchResultView (MainSearchScreen.kt:66)");
      }

      // This group covers only the branch choice: the list branch ends it at once, and the empty
      // branch ends it after EmptySearchView, so each path ends it once.
      restartComposer.startReplaceableGroup(534786270);
      // The list is shown unless every source has finished loading with no items
      if(appItems != null && (!ComposeUtilKt.isNotLoading(appItems) || appItems.getItemCount() != 0) || !ComposeUtilKt.isNotLoading(messages) || messages.getItemCount() != 0 || !ComposeUtilKt.isNotLoading(contacts) || contacts.getItemCount() != 0) {
         // Reaching here means at least one source is loading or has items. For example, apps
         // null, with messages and contacts both not loading and at 0 items, leads instead to
         // EmptySearchView; if contacts were still loading, the list would show even with no rows
         // yet.
         restartComposer.endReplaceableGroup();
         // One list state feeds the list and both header and footer masks, which are tinted with
         // the scrollbar colour.
         LazyListState listState = a0_2.a(0, 0, restartComposer, 0, 3);
         Modifier listModifier = ComposeUtilKt.lazyColumnFooterMask$default(ComposeUtilKt.lazyColumnHeaderMask$default(SizeKt.f(Modifier.Companion,
               0.0F, 1, null), listState, ((AppColors)restartComposer.consume(ThemeKt.getLocalColors())).getScrollbar(), false, 4, null), listState,
               ((AppColors)restartComposer.consume(ThemeKt.getLocalColors())).getScrollbar(), false, 4, null);
         float none = 0;
         // Only the bottom content padding is non-zero, leaving 20 after the last row.
         PaddingValues contentPadding = PaddingKt.d(q2.g_2.p(none), q2.g_2.p(none), q2.g_2.p(none), q2.g_2.p(20));
         LazyPagingItems shownApps = appItems;
         final class SearchResultListContent extends uk.q_2 implements tk.l_2 {
            public SearchResultListContent() {
               super(1);
            }

            @Override
            public Object S(Object o) {
               build((LazyListScope)o);
               return y_2.a;
            }

            /**
             * Sections are added in a fixed order: apps, contacts, messages. Each appears only
             * when its count is above zero, and apps also needs a non-null list. Apps and contacts
             * are each followed by a spacer item, while messages come last with none.
             */
            public final void build(LazyListScope listScope) {
               o_2.i(listScope, "$this$LazyColumn");
               LazyPagingItems items = shownApps;
               if(items != null && items.getItemCount() > 0) {
                  MainSearchComposables singletons = MainSearchComposables.INSTANCE;
                  w_2.d(listScope, null, null, singletons.getSearchAppItem(), 3, null);
                  // Each item lambda's key (2001699977, 2131303026, 474194769) matches the key its
                  // renderer reports, and each renderer reads its paging list at the index the
                  // list hands it.
                  w_2.c(listScope, shownApps.getItemCount(), null, null, x0.c_2.c(2001699977, true, new SearchResultItem(shownApps, location, viewModel)), 6,
                        null);
                  w_2.d(listScope, null, null, singletons.getSpacerAfterTitle(), 3, null);
               }

               if(contacts.getItemCount() > 0) {
                  MainSearchComposables singletons = MainSearchComposables.INSTANCE;
                  w_2.d(listScope, null, null, singletons.getSearchContactItem(), 3, null);
                  w_2.c(listScope, contacts.getItemCount(), null, null, x0.c_2.c(2131303026, true, new ContactResultItem(contacts, viewModel, location)), 6,
                        null);
                  w_2.d(listScope, null, null, singletons.getSpacerAfterContact(), 3, null);
               }

               if(messages.getItemCount() > 0) {
                  w_2.d(listScope, null, null, MainSearchComposables.INSTANCE.getSearchMessagesItem(), 3, null);
                  w_2.c(listScope, messages.getItemCount(), null, null, x0.c_2.c(474194769, true, new MessageResultItem(messages, viewModel, location)), 6,
                        null);
               }
            }
         }

         e0.c_2.a(listModifier, listState, contentPadding, false, null, null, null, false, new SearchResultListContent(), restartComposer, 384, 248);
         if(n_2.I()) {
            n_2.S();
         }

         // The restart passes shownApps, which is already null when bit 2 of defaults was set,
         // along with the same defaults, so apps resolve the same way on every pass.
         ScopeUpdateScope scope = restartComposer.endRestartGroup();
         if(scope != null) {
            final class SearchResultViewRestart extends uk.q_2 implements p_2 {
               public SearchResultViewRestart() {
                  super(2);
               }

               @Override
               public Object P0(Object o, Object o1) {
                  restart((Composer)o, ((Number)o1).intValue());
                  return y_2.a;
               }

               public final void restart(Composer nextComposer, int force) {
                  MainSearchScreenKt.SearchResultView(viewModel, shownApps, messages, contacts, location, nextComposer, a2_2.a(changed | 1), defaults);
               }
            }
            scope.updateScope(new SearchResultViewRestart());
         }

         // Returning here keeps the list branch away from the empty-state code and its separate
         // restart registration below.
         return;
      }

      // The 0.0F is discarded because defaults 1 marks padding as defaulted, so EmptySearchView
      // uses horizontalPadding.
      EmptySearchView(0.0F, restartComposer, 0, 1);
      restartComposer.endReplaceableGroup();
      if(n_2.I()) {
         n_2.S();
      }

      // Both branches register restart objects with identical arguments, so each restart evaluates
      // the empty check again.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if(scope != null) {
         LazyPagingItems restartApps = appItems;
         final class EmptyResultRestart extends uk.q_2 implements p_2 {
            public EmptyResultRestart() {
               super(2);
            }

            @Override
            public Object P0(Object o, Object o1) {
               restart((Composer)o, ((Number)o1).intValue());
               return y_2.a;
            }

            public final void restart(Composer nextComposer, int force) {
               MainSearchScreenKt.SearchResultView(viewModel, restartApps, messages, contacts, location, nextComposer, a2_2.a(changed | 1), defaults);
            }
         }
         scope.updateScope(new EmptyResultRestart());
      }
   }

   public static final float getHorizontalPadding() {
      return horizontalPadding;
   }
}
