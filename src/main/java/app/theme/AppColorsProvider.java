/*
 * Singleton whose D() returns ThemeKt's DefaultAppColors, the same instance MCTheme and
 * WidgetTheme supply to content.
 */
package app.theme;

import uk.q_2;

public final class AppColorsProvider extends q_2 implements tk.a_2 {
    public static final AppColorsProvider INSTANCE = new AppColorsProvider();

    public AppColorsProvider() {
        super(0);
    }

    @Override
    public final AppColors D() {
        return ThemeKt.getAppColors();
    }
}
