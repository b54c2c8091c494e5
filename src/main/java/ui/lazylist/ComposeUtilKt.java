package ui.lazylist;

import androidx.compose.ui.Modifier;

import e0.a0_2;
import e0.l_2;
import e0.z_2;

import g1.m_2;

import gk.n_2;
import gk.t_2;
import gk.y_2;

import h1.d1_2;
import h1.n1_2;

import j1.c_2;

import n5.s_2;

import q2.g_2;

import uk.o_2;
import uk.q_2;

public abstract class ComposeUtilKt {
    /**
     * The header mask uses the small height and the footer mask the large one. Both are passed
     * through F0 when drawing.
     */
    public static final float SMALL_MASK_HEIGHT = g_2.p(60);
    public static final float LARGE_MASK_HEIGHT = g_2.p(80);

    public static final boolean isAtTop(z_2 listState) {
        o_2.i(listState, "<this>");
        // True only when both p() and q() are 0.
        return listState.p() == 0 && listState.q() == 0;
    }

    public static final boolean isLastItemFullyVisible(z_2 listState) {
        o_2.i(listState, "<this>");
        l_2 lastItem = (l_2) hk.z_2.s0(listState.s().l());
        // No visible items counts as fully visible. Otherwise the last visible item must have the
        // final index and a() plus b() must not exceed g(): 40 plus 60 against a g() of 100
        // passes, 41 plus 60 does not.
        return lastItem == null || (lastItem.getIndex() == listState.s().h() - 1 && lastItem.a() + lastItem.b() <= listState.s().g());
    }

    public static final float getSmallMaskHeight() {
        return SMALL_MASK_HEIGHT;
    }

    public static final float getLargeMaskHeight() {
        return LARGE_MASK_HEIGHT;
    }

    // Draws a gradient of the given color over the top edge while content is hidden above it
    public static final Modifier lazyColumnHeaderMask(Modifier modifier, z_2 listState, long color, boolean reverseLayout) {
        o_2.i(modifier, "$this$lazyColumnHeaderMask");
        o_2.i(listState, "listState");
        final class HeaderMask extends q_2 implements tk.l_2 {
            public HeaderMask() {
                super(1);
            }

            public final void drawHeader(c_2 scope) {
                o_2.i(scope, "$this$drawWithContent");
                scope.z1();
                // With reverseLayout the top edge shows the end of the list, so the last-item
                // check replaces the at-top check.
                if (reverseLayout && !isLastItemFullyVisible(listState) || !reverseLayout && !isAtTop(listState)) {
                    // Vertical gradient along the horizontal center, from y 0 down to the small
                    // mask height. Stops 0 to 0.2 are the plain color. It fills a rectangle of
                    // full width and that height at the top.
                    j1.e_2.o1(scope, d1_2.a_2.c(d1_2.b, new n_2[]{t_2.a(0.0f, n1_2.g(color)), t_2.a(0.2f, n1_2.g(color)), t_2.a(1.0f, n1_2.g(n1_2.o(color, 0.0f, 0.0f, 0.0f, 0.0f, 14, (Object) null)))}, g1.g_2.a(g1.l_2.i(scope.b()) / ((float) 2), 0.0f), g1.g_2.a(g1.l_2.i(scope.b()) / ((float) 2), scope.F0(getSmallMaskHeight())), 0, 8, (Object) null), 0L, m_2.a(g1.l_2.i(scope.b()), scope.F0(getSmallMaskHeight())), 0.0f, null, null, 0, 122, (Object) null);
                }
            }

            @Override
            public Object S(Object obj) {
                drawHeader((c_2) obj);
                return y_2.a;
            }
        }

        return Modifier.a_5.e(androidx.compose.ui.draw.a_2.d(modifier, new HeaderMask()));
    }

    public static Modifier lazyColumnHeaderMask$default(Modifier modifier, z_2 listState, long color, boolean reverseLayout, int mask, Object handler) {
        // A set 4 bit means reverseLayout was omitted, and it defaults to false.
        if ((mask & 4) != 0) {
            reverseLayout = false;
        }
        return lazyColumnHeaderMask(modifier, listState, color, reverseLayout);
    }

    // Draws a gradient of the given color over the bottom edge while content is hidden below it
    public static final Modifier lazyColumnFooterMask(Modifier modifier, z_2 listState, long color, boolean reverseLayout) {
        o_2.i(modifier, "$this$lazyColumnFooterMask");
        o_2.i(listState, "listState");
        final class FooterMask extends q_2 implements tk.l_2 {
            public FooterMask() {
                super(1);
            }

            public final void drawFooter(c_2 scope) {
                o_2.i(scope, "$this$drawWithContent");
                scope.z1();
                // Mirror of the header: with reverseLayout the bottom edge shows the start of the
                // list.
                if (reverseLayout && !isAtTop(listState) || !reverseLayout && !isLastItemFullyVisible(listState)) {
                    long gradientEnd = g1.g_2.a(g1.l_2.i(scope.b()) / ((float) 2), g1.l_2.g(scope.b()));
                    // The gradient spans from height minus the large mask height to the bottom,
                    // and stops 0.8 to 1.0 are the plain color. With height 1000 and a converted
                    // mask height of 80, the rectangle covers 920 to 1000.
                    j1.e_2.o1(scope, d1_2.a_2.c(d1_2.b, new n_2[]{t_2.a(0.0f, n1_2.g(n1_2.o(color, 0.0f, 0.0f, 0.0f, 0.0f, 14, (Object) null))), t_2.a(0.8f, n1_2.g(color)), t_2.a(1.0f, n1_2.g(color))}, g1.g_2.a(g1.l_2.i(scope.b()) / ((float) 2), g1.l_2.g(scope.b()) - scope.F0(getLargeMaskHeight())), gradientEnd, 0, 8, (Object) null), g1.g_2.a(0.0f, g1.l_2.g(scope.b()) - scope.F0(getLargeMaskHeight())), m_2.a(g1.l_2.i(scope.b()), scope.F0(getLargeMaskHeight())), 0.0f, null, null, 0, 120, (Object) null);
                }
            }

            @Override
            public Object S(Object obj) {
                drawFooter((c_2) obj);
                return y_2.a;
            }
        }

        return Modifier.a_5.e(androidx.compose.ui.draw.a_2.d(modifier, new FooterMask()));
    }

    public static Modifier lazyColumnFooterMask$default(Modifier modifier, z_2 listState, long color, boolean reverseLayout, int mask, Object handler) {
        if ((mask & 4) != 0) {
            reverseLayout = false;
        }
        return lazyColumnFooterMask(modifier, listState, color, reverseLayout);
    }

    /**
     * When items.g() is 0, a state remembered with items as its key is used, so a different items
     * object starts again at 0, 0. Otherwise a0_2.a supplies the state. Each composer.f is closed
     * by a Q: one outer group, one per branch and one around the remember block.
     */
    public static final z_2 rememberLazyListState(o5.a_2 items, q0.l_2 composer, int changed) {
        z_2 state;
        o_2.i(items, "<this>");
        composer.f(-712950786);
        if (q0.n_2.I()) {
            q0.n_2.T(-712950786, changed, -1, "com.evberia.messagechecker.ktx.rememberLazyListState (ComposeUtil.kt:118)");
        }
        if (items.g() == 0) {
            composer.f(1256575062);
            o5.a_2.b_2 companion = o5.a_2.g;
            composer.f(1157296644);
            boolean itemsChanged = composer.T(items);
            Object remembered = composer.h();
            // A new state is built when items changed or nothing was stored yet.
            if (itemsChanged || remembered == q0.l_2.a.a()) {
                remembered = new z_2(0, 0);
                composer.M(remembered);
            }
            composer.Q();
            state = (z_2) remembered;
        } else {
            composer.f(1256575205);
            state = a0_2.a(0, 0, composer, 0, 3);
        }
        composer.Q();
        if (q0.n_2.I()) {
            q0.n_2.S();
        }
        composer.Q();
        return state;
    }

    public static final boolean isNotLoading(o5.a_2 items) {
        o_2.i(items, "<this>");
        // Anything other than s_2.b_2 from items.i().d() counts as not loading.
        return !(items.i().d() instanceof s_2.b_2);
    }
}
