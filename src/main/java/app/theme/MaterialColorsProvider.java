/*
 * Singleton that ThemeKt passes to u_2.d to create LocalMaterialColors; D() returns ThemeKt's
 * DarkColorScheme.
 */
package app.theme;

import uk.q_2;

public final class MaterialColorsProvider extends q_2 implements tk.a_2 {
    public static final MaterialColorsProvider INSTANCE = new MaterialColorsProvider();

    public MaterialColorsProvider() {
        super(0);
    }

    @Override
    public final androidx.compose.material.Colors D() {
        return ThemeKt.getDarkColorScheme();
    }
}
