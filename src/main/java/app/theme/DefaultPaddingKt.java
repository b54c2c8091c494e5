/*
 * Holds a Material Shapes value whose small, medium and large slots are built from 16, 16 and 0;
 * PaddingProvider returns it.
 */
package app.theme;

import androidx.compose.material.Shapes;

public abstract class DefaultPaddingKt {
    public static final Shapes DefaultPadding = new Shapes(i0.g_2.c(q2.g_2.p(16.0f)), i0.g_2.c(q2.g_2.p(16.0f)), i0.g_2.c(q2.g_2.p(0)));

    public static final Shapes getDefaultPadding() {
        return DefaultPadding;
    }
}
