/*
 * Scroll-position checks and edge-fade modifiers for Compose lazy lists, plus paging helpers.
 * isAtTop and isLastItemFullyVisible read a LazyListState to tell whether content extends past the
 * top or bottom. The header and footer mask modifiers run those checks on every draw and paint a
 * vertical gradient of the given color over that edge after the content. rememberLazyListState
 * picks which list state a paging list uses depending on whether it has items, and isNotLoading
 * reports the refresh load state.
 */
package ui.lazylist;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.paging.LoadState;
import androidx.paging.compose.LazyPagingItems;

import g1.m_2;

import kotlin.Pair;
import gk.t_2;
import gk.y_2;

import h1.d1_2;
import h1.n1_2;

import j1.c_2;

import q2.g_2;

import uk.o_2;
import uk.q_2;

public abstract class ComposeUtilKt {
    /**
     * Height of the header mask, used both as the gradient's end point and as the height of the
     * filled rectangle.
     */
    public static final float SMALL_MASK_HEIGHT = g_2.p(60);
    /**
     * Height of the footer mask, measured upward from the bottom edge.
     */
    public static final float LARGE_MASK_HEIGHT = g_2.p(80);

    public static final boolean isAtTop(LazyListState listState) {
        o_2.i(listState, "<this>");
        // Both conditions are needed: first item 0 scrolled by 5 pixels still returns false.
        return listState.getFirstVisibleItemIndex() == 0 && listState.getFirstVisibleItemScrollOffset() == 0;
    }

    public static final boolean isLastItemFullyVisible(LazyListState listState) {
        o_2.i(listState, "<this>");
        LazyListItemInfo lastItem = (LazyListItemInfo) hk.z_2.s0(listState.getLayoutInfo().getVisibleItemsInfo());
        // A null lastItem means nothing is visible, which counts as fully shown so no mask is
        // drawn. Otherwise the item must be the last index and its bottom within the viewport:
        // with 10 items, index 9 at offset 900 and size 100, a viewport end of 1000 gives true and
        // 980 gives false.
        return lastItem == null || (lastItem.getIndex() == listState.getLayoutInfo().getTotalItemsCount() - 1 && lastItem.getOffset() + lastItem.getSize() <= listState.getLayoutInfo().getViewportEndOffset());
    }

    public static final float getSmallMaskHeight() {
        return SMALL_MASK_HEIGHT;
    }

    public static final float getLargeMaskHeight() {
        return LARGE_MASK_HEIGHT;
    }

    // Draws a gradient of the given color over the top edge while content is hidden above it
    public static final Modifier lazyColumnHeaderMask(Modifier modifier, LazyListState listState, long color, boolean reverseLayout) {
        o_2.i(modifier, "$this$lazyColumnHeaderMask");
        o_2.i(listState, "listState");
        // Local draw callback capturing listState, color and reverseLayout, so each draw reads the
        // list's current scroll position.
        final class HeaderMask extends q_2 implements tk.l_2 {
            public HeaderMask() {
                super(1);
            }

            public final void drawHeader(ContentDrawScope scope) {
                o_2.i(scope, "$this$drawWithContent");
                // Content is drawn first so the gradient lands on top of it.
                scope.drawContent();
                // && binds tighter than ||, so exactly one branch applies: in reverse layout the
                // top edge shows the list's end, so the mask depends on the last item rather than
                // on the first.
                if (reverseLayout && !isLastItemFullyVisible(listState) || !reverseLayout && !isAtTop(listState)) {
                    // Stops at 0, 0.2 and 1.0, the first two in the given color, run from the top
                    // centre down to the small mask height. The filled rectangle spans that same
                    // height, so the fade ends where the fill ends.
                    j1.e_2.o1(scope, d1_2.a_2.c(d1_2.b, new Pair[]{t_2.a(0.0f, n1_2.g(color)), t_2.a(0.2f, n1_2.g(color)), t_2.a(1.0f, n1_2.g(n1_2.o(color, 0.0f, 0.0f, 0.0f, 0.0f, 14, (Object) null)))}, g1.g_2.a(g1.l_2.i(c_2.b(scope)) / ((float) 2), 0.0f), g1.g_2.a(g1.l_2.i(c_2.b(scope)) / ((float) 2), c_2.F0(scope, getSmallMaskHeight())), 0, 8, (Object) null), 0L, m_2.a(g1.l_2.i(c_2.b(scope)), c_2.F0(scope, getSmallMaskHeight())), 0.0f, null, null, 0, 122, (Object) null);
                }
            }

            @Override
            public Object S(Object obj) {
                drawHeader((ContentDrawScope) obj);
                return y_2.a;
            }
        }

        return Modifier.Companion.then(DrawModifierKt.drawWithContent(modifier, new HeaderMask()));
    }

    public static Modifier lazyColumnHeaderMask$default(Modifier modifier, LazyListState listState, long color, boolean reverseLayout, int mask, Object handler) {
        // Bit 4 set means reverseLayout was not supplied, so it falls back to false: mask 4 gives
        // false, while mask 0 keeps the caller's value.
        if ((mask & 4) != 0) {
            reverseLayout = false;
        }
        return lazyColumnHeaderMask(modifier, listState, color, reverseLayout);
    }

    // Draws a gradient of the given color over the bottom edge while content is hidden below it
    public static final Modifier lazyColumnFooterMask(Modifier modifier, LazyListState listState, long color, boolean reverseLayout) {
        o_2.i(modifier, "$this$lazyColumnFooterMask");
        o_2.i(listState, "listState");
        final class FooterMask extends q_2 implements tk.l_2 {
            public FooterMask() {
                super(1);
            }

            public final void drawFooter(ContentDrawScope scope) {
                o_2.i(scope, "$this$drawWithContent");
                scope.drawContent();
                // Mirror of the header test: in reverse layout the bottom edge shows the list's
                // start, so it checks isAtTop instead.
                if (reverseLayout && !isAtTop(listState) || !reverseLayout && !isLastItemFullyVisible(listState)) {
                    // Bottom-centre point where the gradient ends.
                    long gradientEnd = g1.g_2.a(g1.l_2.i(c_2.b(scope)) / ((float) 2), g1.l_2.g(c_2.b(scope)));
                    // Stops at 0, 0.8 and 1.0, the last two in the given color, start at the large
                    // mask height above the bottom. The full-width rectangle is placed at that
                    // same offset with that height.
                    j1.e_2.o1(scope, d1_2.a_2.c(d1_2.b, new Pair[]{t_2.a(0.0f, n1_2.g(n1_2.o(color, 0.0f, 0.0f, 0.0f, 0.0f, 14, (Object) null))), t_2.a(0.8f, n1_2.g(color)), t_2.a(1.0f, n1_2.g(color))}, g1.g_2.a(g1.l_2.i(c_2.b(scope)) / ((float) 2), g1.l_2.g(c_2.b(scope)) - c_2.F0(scope, getLargeMaskHeight())), gradientEnd, 0, 8, (Object) null), g1.g_2.a(0.0f, g1.l_2.g(c_2.b(scope)) - c_2.F0(scope, getLargeMaskHeight())), m_2.a(g1.l_2.i(c_2.b(scope)), c_2.F0(scope, getLargeMaskHeight())), 0.0f, null, null, 0, 120, (Object) null);
                }
            }

            @Override
            public Object S(Object obj) {
                drawFooter((ContentDrawScope) obj);
                return y_2.a;
            }
        }

        return Modifier.Companion.then(DrawModifierKt.drawWithContent(modifier, new FooterMask()));
    }

    public static Modifier lazyColumnFooterMask$default(Modifier modifier, LazyListState listState, long color, boolean reverseLayout, int mask, Object handler) {
        // Same default rule as the header: bit 4 set forces reverseLayout to false.
        if ((mask & 4) != 0) {
            reverseLayout = false;
        }
        return lazyColumnFooterMask(modifier, listState, color, reverseLayout);
    }

    public static final LazyListState rememberLazyListState(LazyPagingItems items, Composer composer, int changed) {
        LazyListState state;
        o_2.i(items, "<this>");
        // Every startReplaceableGroup must be matched by an end in the same order. This outer
        // group closes at the last end call, each branch's group closes just after the if/else,
        // and the empty branch's nested group closes right after its remembered value is stored.
        composer.startReplaceableGroup(-712950786);
        if (q0.n_2.I()) {
            q0.n_2.T(-712950786, changed, -1, "com.evberia.messagechecker.ktx.rememberLazyListState (ComposeUtil.kt:118)");
        }
        if (items.getItemCount() == 0) {
            composer.startReplaceableGroup(1256575062);
            composer.startReplaceableGroup(1157296644);
            boolean itemsChanged = composer.changed(items);
            Object remembered = composer.rememberedValue();
            // While there are no items, a fresh LazyListState(0, 0) is stored on first composition
            // and again whenever the composer reports items as changed. Otherwise the stored one
            // is reused.
            if (itemsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new LazyListState(0, 0);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            state = (LazyListState) remembered;
        } else {
            composer.startReplaceableGroup(1256575205);
            // With items present, the library's rememberLazyListState supplies the state, so it is
            // not the one kept during the empty phase.
            state = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
        }
        composer.endReplaceableGroup();
        if (q0.n_2.I()) {
            q0.n_2.S();
        }
        composer.endReplaceableGroup();
        return state;
    }

    public static final boolean isNotLoading(LazyPagingItems items) {
        o_2.i(items, "<this>");
        // Only a refresh in progress counts as loading: NotLoading or Error give true, and append
        // or prepend loading are ignored.
        return !(items.getLoadState().getRefresh() instanceof LoadState.Loading);
    }
}
