/*
 * Singleton that ThemeKt passes to u_2.d to create LocalPadding; D() returns the DefaultPadding
 * Shapes from DefaultPaddingKt.
 */
package app.theme;

import androidx.compose.material.Shapes;

import uk.q_2;

public final class PaddingProvider extends q_2 implements tk.a_2 {
    public static final PaddingProvider INSTANCE = new PaddingProvider();

    public PaddingProvider() {
        super(0);
    }

    @Override
    public final Shapes D() {
        return DefaultPaddingKt.getDefaultPadding();
    }
}
