package app.theme;

import m0.j1_2;

public abstract class DefaultPaddingKt {
    /**
     * The shared padding is 16, 16 and 0, each passed through q2.g_2.p and i0.g_2.c.
     */
    public static final j1_2 DefaultPadding = new j1_2(i0.g_2.c(q2.g_2.p(16.0f)), i0.g_2.c(q2.g_2.p(16.0f)), i0.g_2.c(q2.g_2.p(0)));

    public static final j1_2 getDefaultPadding() {
        return DefaultPadding;
    }
}
